/*
 * A preference that holds an icon drawable read from the icon attribute and shows it in the row's
 * icon view on each bind. No layout resource is set here, so the row keeps the default preference
 * layout.
 */
package com.jalsavel.skyatdawnlw.common.pref;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.preference.Preference;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.jalsavel.skyatdawnlw.R;

public class IAPPreference extends Preference {

    private Drawable icon;

    @Override
    public Drawable getIcon() {
        return this.icon;
    }

    @Override
    public void onBindView(final View view) {
        super.onBindView(view);
        final ImageView imageView = (ImageView) view.findViewById(R.id.icon);
        // With no view of that id in the bound layout, or no icon, the row is left as inflated.
        if (imageView != null && this.icon != null) {
            imageView.setImageDrawable(icon);
        }
    }

    @Override
    public void setIcon(Drawable icon) {
        // Rebinds only on a real change; passing the same drawable twice notifies once.
        if ((icon == null && this.icon != null) || (icon != null && !icon.equals(this.icon))) {
            this.icon = icon;
            notifyChanged();
        }
    }

    public IAPPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        final TypedArray sa = context.obtainStyledAttributes(attrs, R.styleable.IconPreference);
        icon = sa.getDrawable(R.styleable.IconPreference_icon);
        sa.recycle();
    }
}
