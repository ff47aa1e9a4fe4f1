/*
 * A preference row using the cross_promo_preference layout that keeps its own icon drawable, read
 * once from the icon attribute at inflation. onBindView copies that drawable into the row's icon
 * view on every bind. setIcon swaps it and asks for a rebind only when the value changes.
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

public class CrossPromoPreference extends Preference {

    private Drawable icon;

    public CrossPromoPreference(Context context, AttributeSet attrs) {
        // Delegates with defStyle 0, so no default style attribute is applied to the icon lookup.
        this(context, attrs, 0);
    }

    public CrossPromoPreference(Context context, AttributeSet attrs,
            int defStyle) {
        super(context, attrs, defStyle);
        setLayoutResource(R.layout.cross_promo_preference);
        // The icon is read with the IconPreference styleable.
        final TypedArray sa = context.obtainStyledAttributes(attrs, R.styleable.IconPreference, defStyle, 0);
        icon = sa.getDrawable(R.styleable.IconPreference_icon);
        sa.recycle();
    }

    @Override
    public Drawable getIcon() {
        return this.icon;
    }

    @Override
    public void onBindView(final View view) {
        super.onBindView(view);
        final ImageView imageView = (ImageView) view.findViewById(R.id.icon);
        if (imageView != null && this.icon != null) {
            imageView.setImageDrawable(icon);
        }
    }

    @Override
    public void setIcon(Drawable icon) {
        // Null over null, or the same drawable again by equals, is a no-op; null over a set icon,
        // or a different drawable, stores it and rebinds.
        if ((icon == null && this.icon != null) || (icon != null && !icon.equals(this.icon))) {
            this.icon = icon;
            notifyChanged();
        }
    }
}
