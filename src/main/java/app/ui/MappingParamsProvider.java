package app.ui;

import java.util.List;

import kotlin.reflect.KClass;

/**
 * What a mapper reads while it maps: the named params it was handed, and the registry's mappers
 * for the values it holds.
 */
public interface MappingParamsProvider {
    Object getParam(String key, KClass type);

    Object map(Object from, KClass kFrom, KClass kTo, List params);
}
