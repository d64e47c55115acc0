/*
 * Holds the net-position screen's selection, which is an account id plus an aggregation code kept
 * in two ValueWrappers, and the positions view mode, which is stored in user preferences rather
 * than in this object. setNetPositionData writes the selection, and save/restore carry it through
 * an Android Bundle under the string keys below. getFromResponse uses the stored code to find the
 * matching account and aggregated position in a server response. setMode reports changes through
 * dataChanged with the POSITIONS_VIEW_MODE key.
 */
package com.fenvetro.dxmarket.client.ui.position.net;

import android.os.Bundle;

import com.fenvetro.aurora.mobile.apollo.preferences.UserPreferencesRepository;
import com.fenvetro.dxmarket.client.DXMarketApplication;
import com.fenvetro.dxmarket.client.conf.data.ActionDataHolder;
import com.fenvetro.dxmarket.client.extensions.RxOptional;
import com.fenvetro.dxmarket.client.util.SectionedResponseHelper;
import com.fenvetro.dxmarket.client.util.ValueWrapper;
import com.fenvetro.mobile.dxplatform.api.account.AccountTO;
import com.fenvetro.mobile.dxplatform.api.position.AggregatedPositionTO;
import com.fenvetro.mobile.dxplatform.api.position.AggregatedPositionsResponseTO;
import com.fenvetro.mobile.dxplatform.api.position.PositionTO;

import java.util.ArrayList;
import java.util.List;

public class NetPositionsDataHolder extends ActionDataHolder{

    /**
     * new ArrayList copies the aggregate's positions, so callers can reorder or edit the returned
     * list without changing the list inside item.
     */
    public static List<PositionTO> getChildList(final AggregatedPositionTO item) {
        List<PositionTO> list = new ArrayList<>(item.getPositions());
        return list;
    }

    /**
     * These keys name the Bundle entries written by save and read by restore; POSITIONS_VIEW_MODE
     * is also the tag passed to dataChanged.
     */
    public static final String SELECTED_NET_POSITION_ACCOUNT = "selected_net_position_account";
    public static final String SELECTED_NET_POSITION_CODE = "selected_net_position_code";
    public static final String POSITIONS_VIEW_MODE = "positions_view_mode";
    /**
     * The selection starts as account 0 and an empty code until setNetPositionData or restore
     * updates it.
     */
    private final ValueWrapper<Integer> accountIdWrapper = new ValueWrapper<>(0);
    private final ValueWrapper<String> aggregatedPositionCodeWrapper = new ValueWrapper<>("");


    /**
     * Each constant forwards to its own visitor callback, so code switching on the mode gets a
     * compile-time error if a new constant lacks a branch in ModeVisitor.
     */
    public enum SwitchablePositionsViewMode {
        DEFAULT {
            @Override
            public <T> T visitBy(final ModeVisitor<T> visitor) {
                return visitor.onDefault();
            }
        },
        NET_POSITIONS{
            @Override
            public <T> T visitBy(final ModeVisitor<T> visitor) {
                return visitor.onNetPositions();
            }

        };

        public abstract <T> T visitBy(ModeVisitor<T> visitor);
    }

    public interface ModeVisitor<T> {
        T onDefault();
        T onNetPositions();
    }

    public NetPositionsDataHolder(final DXMarketApplication application) {
        super(application);
    }

    public String getAggregatedPositionCode() {
        return aggregatedPositionCodeWrapper.getValue();
    }

    public int getAccountId() {
        return accountIdWrapper.getValue();
    }

    public void setNetPositionData(final int accountKey, final String aggCode) {
        accountIdWrapper.updateValue(accountKey);
        aggregatedPositionCodeWrapper.updateValue(aggCode);
    }

    public SwitchablePositionsViewMode getMode() {
        // The stored preference is a constant name, and or(...) supplies NET_POSITIONS's name as
        // the fallback. valueOf throws IllegalArgumentException if the stored string matches no
        // constant.
        return SwitchablePositionsViewMode.valueOf((String) RxOptional.of(getApp().getUserPreferences())
                       .map(UserPreferencesRepository::getPositionsViewMode)
                       .or(SwitchablePositionsViewMode.NET_POSITIONS.name())
               .get());
    }

    public void setMode(final SwitchablePositionsViewMode mode) {
        final UserPreferencesRepository preferences = getApp().getUserPreferences();
        // When preferences are unavailable, the mode is neither saved nor announced, and the call
        // does nothing.
        if (preferences != null) {
            preferences.setPositionsViewMode(mode.name());
            dataChanged(POSITIONS_VIEW_MODE);
        }
    }

    @Override
    public void clear() {
        accountIdWrapper.setEmpty();
        aggregatedPositionCodeWrapper.setEmpty();
    }

    @Override
    public Bundle save() {
        Bundle outState = super.save();
        // The id is stored as text, and restore turns it back with Integer.parseInt. A Bundle
        // lacking this key gives getString null, and parseInt then throws NumberFormatException.
        outState.putString(SELECTED_NET_POSITION_ACCOUNT, accountIdWrapper.getValue().toString());
        outState.putString(SELECTED_NET_POSITION_CODE, aggregatedPositionCodeWrapper.getValue());
        return outState;
    }

    @Override
    public void restore(final Bundle savedInstanceState) {
        super.restore(savedInstanceState);
        aggregatedPositionCodeWrapper.updateValue(savedInstanceState.getString(SELECTED_NET_POSITION_CODE));
        accountIdWrapper.updateValue(Integer.parseInt(savedInstanceState.getString(SELECTED_NET_POSITION_ACCOUNT)));
    }

    /**
     * Uses the currently selected aggregation code.
     */
    public SectionedResponseHelper.SectionedItem<AccountTO, AggregatedPositionTO> getFromResponse(final AggregatedPositionsResponseTO response,
                                                                           final List<AccountTO> accountTOList) {
        return getFromResponse(getAggregatedPositionCode(), response, accountTOList);
    }

    public SectionedResponseHelper.SectionedItem<AccountTO, AggregatedPositionTO> getFromResponse(final String currentAggregationCode,
                                                            final AggregatedPositionsResponseTO response,
                                                            final List<AccountTO> accountTOList) {
        // Accounts form the outer loop, so the result follows account-list order. With accounts
        // [id 1, id 2] and positions [(account 2, "X"), (account 1, "X")] and code "X", account 1
        // and its position are returned. A null currentAggregationCode never matches, because
        // equals(null) is false.
        for(AccountTO account : accountTOList) {
            for (AggregatedPositionTO position : response.getAggregatedPositions()) {
                if (account.getKey().getId() == position.getAccountKey().getId() &&
                    position.getCode().equals(currentAggregationCode)) {
                    return new SectionedResponseHelper.SectionedItem<>(account, position);
                }
            }
        }

        // No match gives an item whose account and position are both null.
        // NetPositionDetailViewHolder ignores such items.
        return new SectionedResponseHelper.SectionedItem<>(null, null);
    }
}
