/*
 * Classifier exposing a type parameter's name, upper bounds and Kotlin variance.
 */
package app.ui;

import java.util.List;

import kotlin.reflect.KVariance;

public interface TypeParameter extends Classifier {
    String getName();

    List getUpperBounds();

    KVariance getVariance();
}
