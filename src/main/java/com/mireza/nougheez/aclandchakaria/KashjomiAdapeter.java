/*
 * Adapter that lists mowzaNames as rows of the kashsample layout, one text per row, with the row
 * count taken from the array length.
 */
package com.mireza.nougheez.aclandchakaria;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

public class KashjomiAdapeter extends BaseAdapter {

    Context context;
    String[] mowzaNames;
    private LayoutInflater inflater;

    KashjomiAdapeter(Context context, String[] mowzaNames){
        this.context=context;
        this.mowzaNames=mowzaNames;
    }
    @Override
    public int getCount() {
        return mowzaNames.length;
    }

    @Override
    public Object getItem(int i) {
        // Returns no item and id 0 for every position, so clicks must be matched to mowzaNames by
        // position.
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // Inflates only when no recycled row is offered; a reused row just gets its text replaced.
        if(view==null){
            inflater=(LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view=inflater.inflate(R.layout.kashsample,viewGroup,false);
        }

        TextView textView=view.findViewById(R.id.gridozIdz);

        textView.setText(mowzaNames[i]);


        return view;
    }
}
