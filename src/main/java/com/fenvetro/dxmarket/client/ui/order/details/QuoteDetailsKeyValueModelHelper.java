/*
 * Builds the key/value layout for the quote details section as nested vertical groups of rows.
 * Content is bound through the QuoteDetailsKey values, and each row's column widths come from the
 * caller's key weight map.
 */
package com.fenvetro.dxmarket.client.ui.order.details;

import android.content.Context;

import com.fenvetro.dxmarket.client.ui.misc.keyvalue.DividerMode;
import com.fenvetro.dxmarket.client.ui.misc.keyvalue.GroupKeyValueViewModel;
import com.fenvetro.dxmarket.client.ui.misc.keyvalue.Key;
import com.fenvetro.dxmarket.client.ui.misc.keyvalue.KeyValueModelHelper;
import com.fenvetro.dxmarket.client.ui.misc.keyvalue.KeyValueViewModel;

import java.util.Map;

public class QuoteDetailsKeyValueModelHelper {
    /**
     * Keys that name the cells and rows of quote details; the builder below places only QUANTITY,
     * TOP_RIGHT, LAST_MODIFIED, BOTTOM_LEFT and BOTTOM_RIGHT.
     */
    public static enum QuoteDetailsKey implements Key {
        CURRENT_PRICE,

        TOP_RIGHT,

        LAST_MODIFIED,

        SIZE,
        TYPE,

        STOP_LOSS_ROW,
        STOP_LOSS_HEADER,

        STOP_LOSS_LEFT,
        STOP_LOSS_RIGHT,

        TAKE_PROFIT_ROW,
        TAKE_PROFIT_HEADER,

        TAKE_PROFIT_LEFT,
        TAKE_PROFIT_RIGHT,

        BOTTOM_HEADER,
        BOTTOM_LEFT,
        BOTTOM_RIGHT,

        QUANTITY
    }

    /**
     * Holds only static builders and is never instantiated.
     */
    private QuoteDetailsKeyValueModelHelper() {
    }

    /**
     * The outer group, without dividers, holds three parts in order: a QUANTITY and TOP_RIGHT row,
     * a LAST_MODIFIED row, and an inner group that uses INCLUDE_EXCLUDE dividers around a
     * BOTTOM_LEFT and BOTTOM_RIGHT row. Rows are keyed Key.INVALID, and both groups reuse the
     * caller's key.
     */
    public static KeyValueViewModel createQuoteDetailsKeyValueViewModel(Context context, Key key,
                                                                        Map<Key, Integer> keyWeightMap) {
        return GroupKeyValueViewModel.createDefaultVerticalGroupKeyValueViewModel(key,
            DividerMode.NONE,
            KeyValueModelHelper.createRow(Key.INVALID,
                QuoteDetailsKey.QUANTITY,
                QuoteDetailsKey.TOP_RIGHT,
                keyWeightMap,
                DividerMode.NONE),
            KeyValueModelHelper.createRow(Key.INVALID,
                QuoteDetailsKey.LAST_MODIFIED,
                keyWeightMap),
            GroupKeyValueViewModel.createDefaultVerticalGroupKeyValueViewModel(key,
                DividerMode.INCLUDE_EXCLUDE,
                KeyValueModelHelper.createRow(Key.INVALID,
                    QuoteDetailsKey.BOTTOM_LEFT,
                    QuoteDetailsKey.BOTTOM_RIGHT,
                    keyWeightMap,
                    DividerMode.NONE)));
    }
}
