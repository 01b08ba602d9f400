// Stand-in for the SmoothBottomBar library, which no registry here serves: a bottom bar that shows
// the items of the menu named by its app:menu attribute, marks the selected one and, on a tap on an
// item, calls its item-selected listener with that item's index.
package me.ibrahimsn.lib;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuInflater;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

public class SmoothBottomBar extends LinearLayout {
    public interface OnItemSelectedListener {
        boolean onItemSelect(int pos);
    }

    private OnItemSelectedListener onItemSelectedListener;

    public SmoothBottomBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        Menu menu = new PopupMenu(context, this).getMenu();
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            if ("menu".equals(attrs.getAttributeName(i))) {
                new MenuInflater(context).inflate(attrs.getAttributeResourceValue(i, 0), menu);
            }
        }
        for (int i = 0; i < menu.size(); i++) {
            final int index = i;
            TextView item = new TextView(context);
            item.setText(menu.getItem(i).getTitle());
            item.setGravity(Gravity.CENTER);
            // Fixed white text and no icons, unlike the library, which reads its colour attributes
            // and draws icons.
            item.setTextColor(Color.WHITE);
            item.setOnClickListener(v -> {
                setItemActiveIndex(index);
                if (onItemSelectedListener != null) onItemSelectedListener.onItemSelect(index);
            });
            addView(item, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        setItemActiveIndex(0);
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        onItemSelectedListener = listener;
    }

    private void setItemActiveIndex(int index) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setBackgroundColor(i == index ? 0x33FFFFFF : Color.TRANSPARENT);
        }
    }
}
