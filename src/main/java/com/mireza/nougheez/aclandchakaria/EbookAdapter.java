/*
 * Adapter that shows one row per ebook from the sbsample layout. Each row pairs the drawable in
 * ebookImages with the name at the same index in ebookNames.
 */
package com.mireza.nougheez.aclandchakaria;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

public class EbookAdapter extends BaseAdapter {
    Context context;
    String[] ebookNames;
    int[] ebookImages;
    private LayoutInflater inflater;

    EbookAdapter(Context context,String[] ebookNames,int[] ebookImages){
        this.context=context;
        this.ebookNames=ebookNames;
        this.ebookImages=ebookImages;
    }


    @Override
    public int getCount() {
        // The count comes from the image array, so ebookNames must be at least as long. Otherwise
        // getView throws ArrayIndexOutOfBoundsException.
        return ebookImages.length;
    }

    /**
     * Provides no item object and no stable id, so callers must use the position to index
     * ebookNames or ebookImages themselves.
     */
    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {

        // A recycled row is only rebound with new data, so inflation happens once per visible row
        // rather than on every call.
        if(view==null){
            inflater=(LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view=inflater.inflate(R.layout.sbsample,viewGroup,false);
        }

        ImageView imageView=view.findViewById(R.id.img1);
        TextView textView=view.findViewById(R.id.t2);

        imageView.setImageResource(ebookImages[i]);
        textView.setText(ebookNames[i]);


        return view;
    }
}
