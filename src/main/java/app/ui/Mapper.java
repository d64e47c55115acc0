/*
 * Single-method mapper that turns one input into one result.
 */
package app.ui;

public interface Mapper {
    MapperResult map(MapperInput input);
}
