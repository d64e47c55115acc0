package app.ui;

import android.view.inspector.PropertyMapper;

import j$.util.function.IntFunction;
import j$.util.function.IntFunction$Wrapper;

// A helper wrapper for PropertyMapper
public abstract class PropertyMapperCompat {
    /**
     * Turns the j$ IntFunction into the platform type before it reaches PropertyMapper.
     */
    public static int mapIntEnum(PropertyMapper obj, String str, int enumId, IntFunction intFunction) {
        return obj.mapIntEnum(str, enumId, IntFunction$Wrapper.convert(intFunction));
    }
}
