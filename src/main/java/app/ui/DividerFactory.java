/*
 * Builds horizontal LinearLayoutContainer rows holding one or two PipsTextBinder sections, each
 * with empty secondary text and weight 0.5, and takes each section's int from a map keyed by its
 * model.
 */
package app.ui;

import com.fenvetro.dxmarket.client.ui.misc.keyvalue.DividerMode;

import java.util.Map;

public abstract class DividerFactory {
public static ItemBinder createSection(ItemModel model, ItemHost.Builder builder, int i) {
return new PipsTextBinder(model, i, builder.build());
}

public static ItemHost.Builder labelBuilder(String str) {
return new ItemHost.Builder().put(PipsTextBinder.secondaryTextProperty, str).put(ItemBinder.weightProperty, Float.valueOf(0.5f));
}

public static LinearLayoutContainer createDivider(ItemModel model, ItemModel firstModel, Map map) {
// The map must hold an Integer for firstModel; a missing key yields null, which throws when
// unboxed to the int parameter.
return LinearLayoutContainer.horizontal(model, DividerMode.EXCLUDE_EXCLUDE, createSection(firstModel, labelBuilder(""), (Integer) map.get(firstModel)));
}

/**
 * Unlike createDivider, the caller picks the divider mode, and both models need map entries.
 */
public static LinearLayoutContainer createDividerWithMode(ItemModel model, ItemModel firstModel, ItemModel secondModel, Map map, DividerMode dividerMode) {
return LinearLayoutContainer.horizontal(model, dividerMode, createSection(firstModel, labelBuilder(""), (Integer) map.get(firstModel)), createSection(secondModel, labelBuilder(""), (Integer) map.get(secondModel)));
}
}
