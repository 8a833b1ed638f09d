/*
 * Caches a currency row's label view; it is stored as the row's tag.
 */
package cn.com.zenvifen.ltoa.adapter;

import android.widget.TextView;

final class CurrencyViewHolder {

    TextView label;
    final CurrencyAdapter adapter;

    CurrencyViewHolder(CurrencyAdapter adapter) {
        this.adapter = adapter;
    }
}
