/*
 * Adapts a list of ItemSlideMenu entries for a ListView: the count and items come straight from
 * the list, and each row's image and title are copied from the entry at its position.
 */
package com.prinedex.tejasm;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.prinedex.tejasm.kundalinishakti.R;

import java.util.List;

/**
 * Drawer list adapter that shows each item's image and title.
 */
public class SlidingMenuAdapter extends BaseAdapter {
    private final List<ItemSlideMenu> lstItem;
    private Context context;

    public SlidingMenuAdapter(Context context, List<ItemSlideMenu> lstItem) {
        this.context = context;
        // The list is kept, not copied, so later changes by the caller alter what the adapter
        // reports.
        this.lstItem = lstItem;
    }

    @Override
    public int getCount() {
        return lstItem.size();
    }

    @Override
    public Object getItem(int position) {
        return lstItem.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row is inflated on every call and convertView is never reused, so no data from
        // another position can remain in it.
        View v = View.inflate(context, R.layout.item_sliding_menu, null);
        ImageView img = v.findViewById(R.id.item_img);
        TextView txt_title = v.findViewById(R.id.item_title);
        img.setImageResource(lstItem.get(position).getImgId());
        txt_title.setText(lstItem.get(position).getTitle());
        return v;
    }
}
