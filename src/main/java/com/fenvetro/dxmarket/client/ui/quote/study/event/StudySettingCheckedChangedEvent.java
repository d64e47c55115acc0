/*
 * An immutable event reporting that the study setting with a given name and index was checked or
 * unchecked; processBy sends it to the processor's overload for this type.
 */
package com.fenvetro.dxmarket.client.ui.quote.study.event;

import com.fenvetro.dxmarket.client.ui.generic.event.AbstractUIEvent;

import com.fenvetro.dxmarket.client.ui.generic.event.UIEventProcessor;

public class StudySettingCheckedChangedEvent extends AbstractUIEvent {

    public final boolean checked;
    public final String settingName;
    public final int settingIndex;

    /**
     * The parameter order differs from the field order: the name comes first, then the checked
     * flag, then the index.
     */
    public StudySettingCheckedChangedEvent(Object source, String settingName, boolean checked, int settingIndex) {
        super(source);
        this.checked = checked;
        this.settingIndex = settingIndex;
        this.settingName = settingName;
    }

    @Override
    public boolean processBy(UIEventProcessor processor) {
        return processor.process(this);
    }

    public int getSettingIndex() {
        return settingIndex;
    }

    public String getSettingName() {
        return settingName;
    }

    public boolean isChecked() {
        return checked;
    }
}
