/*
 * Feeds the drawer's ListView from a list of ItemSlideMenu2 entries, with each row showing only
 * that entry's title in an activity_vs2 layout. The count, item and id all follow list positions
 * directly, so the order of the list is the order of the rows.
 */
package com.prinedex.tejasm;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.prinedex.tejasm.kundalinishakti.R;

import java.util.List;

public class SlidingMenuAdapter2 extends BaseAdapter {
    private final List<ItemSlideMenu2> lstItem;
    private Context context2;

    public SlidingMenuAdapter2(Context context2, List<ItemSlideMenu2> lstItem) {
        this.context2 = context2;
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
        // The id equals the position, so ids change if the list order changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflates a fresh row on every call and ignores convertView; only the title text is
        // filled in, not the icon.
        View v2 = View.inflate(context2, R.layout.activity_vs2, null);
        TextView txt_title2 = v2.findViewById(R.id.item_title2);
        txt_title2.setText(lstItem.get(position).getTitle());
        return v2;
    }


}
