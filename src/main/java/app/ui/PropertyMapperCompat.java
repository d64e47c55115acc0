package app.ui;

import android.view.inspector.PropertyMapper;

import java.util.function.IntFunction;

// A helper wrapper for PropertyMapper
public abstract class PropertyMapperCompat {
    /**
     * Hands the IntFunction to PropertyMapper.
     */
    public static int mapIntEnum(PropertyMapper propertyMapper, String name, int enumId, IntFunction intFunction) {
        return propertyMapper.mapIntEnum(name, enumId, intFunction);
    }
}
