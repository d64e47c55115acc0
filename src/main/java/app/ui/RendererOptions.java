/*
 * Settings contract for a renderer. It covers the annotation-argument policy, excluded names, the
 * output format, and switches for annotations, defaults, modifiers, receivers, type names and
 * verbosity. Its nested helpers read two flags from the annotation policy.
 */
package app.ui;

import java.util.Set;

import kotlin.reflect.jvm.internal.impl.renderer.AnnotationArgumentsRenderingPolicy;
import kotlin.reflect.jvm.internal.impl.renderer.ParameterNameRenderingPolicy;
import kotlin.reflect.jvm.internal.impl.renderer.RenderingFormat;

public interface RendererOptions {
    AnnotationArgumentsRenderingPolicy getAnnotationPolicy();

    Set getExcludedNames();

    void setTypeMapper(TypeMapper typeMapper);

    boolean isHtml();

    boolean isVerbose();

    void setAnnotations(boolean enabled);

    void setDefaults(boolean enabled);

    void setExcludedAnnotations(Set set);

    void setExcludedTypes(Set set);

    void setFormat(RenderingFormat renderingFormat);

    void setModifiers(boolean enabled);

    void setParameterPolicy(ParameterNameRenderingPolicy parameterNameRenderingPolicy);

    void setReceivers(boolean enabled);

    void setRenderDefaults(boolean enabled);

    void setTypeNames(boolean enabled);

    void setVerbose(boolean enabled);

    /**
     * Both answers come from the annotation policy object rather than from the boolean setters
     * above.
     */
    abstract class RenderOptionsDefaults {
        public static boolean isDefaultsRendered(RendererOptions options) {
            // The result is the policy's g(); setDefaults and setRenderDefaults are not consulted.
            return options.getAnnotationPolicy().g();
        }

        public static boolean isAnnotationsRendered(RendererOptions options) {
            // The result is the policy's e().
            return options.getAnnotationPolicy().e();
        }
    }
}
