/*
 * Feeds a GridView one cell per string in the given array; each cell is inflated from orsample and
 * its gridozId text is set to the string at its position.
 */
package com.mireza.nougheez.aclandchakaria;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

public class OrphitoAdapter extends BaseAdapter {
    Context context;
    private LayoutInflater inflater;
    String [] mowzaNames;


    OrphitoAdapter(Context context, String[] mowzaNames) {
        this.context = context;
        this.mowzaNames=mowzaNames;

    }

    @Override
    public int getCount() {
        return  mowzaNames.length;
    }

    /**
     * Items and ids are not exposed; Orpitosompod works out a tap from the position argument
     * instead.
     */
    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled cell is reused and only its text is changed; a new cell is inflated only when
        // the grid passes no view to reuse.
        if(convertView==null){
            inflater=(LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView=inflater.inflate(R.layout.orsample,parent,false);
        }
        TextView mowzaidName =convertView.findViewById(R.id.gridozId);
        mowzaidName.setText(mowzaNames[position]);
        return convertView;
    }
}
