package app.ui;

import kotlin.jvm.internal.Intrinsics;

/**
 * Helpers for reading and mapping the data of a {@link LoadResult}.
 */
public abstract class ResultValuesKt {

    /**
     * Returns the data of a successful result when it is not null,
     * otherwise the value computed by the given default function.
     */
    public static final Object getOrElse(LoadResult result, ClickAction defaultFn) {
        Intrinsics.checkNotNullParameter(result, "<this>");
        Intrinsics.checkNotNullParameter(defaultFn, "default");
        // Any non-success result, such as an error or loading state, falls through to the default.
        LoadResult.Success success = (result instanceof LoadResult.Success) ?
                (LoadResult.Success) result :
                null;
        if (success != null) {
            Object data = success.getData();
            // A success holding null data also yields the default, so null is never returned from
            // a success here unless the default is null.
            if (data != null) {
                return data;
            }
        }
        // The default function runs only when no non-null data is available.
        return defaultFn.invoke();
    }

    /**
     * Returns the data of a successful result when it is not null,
     * otherwise the given default value.
     */
    public static final Object getOrDefault(LoadResult result, Object default_) {
        Intrinsics.checkNotNullParameter(result, "<this>");
        // The default is wrapped lazily; it is returned unchanged, including null.
        return getOrElse(result, () -> {
            return identity(default_);
        });
    }

    /**
     * Returns the data of a successful result, otherwise null.
     */
    public static final Object getOrNull(LoadResult result) {
        Intrinsics.checkNotNullParameter(result, "<this>");
        // Passing null as the default makes a failure and a success with null data
        // indistinguishable.
        return getOrDefault(result, null);
    }

    /**
     * Wraps the mapped data (or the mapped default value) into a successful result.
     */
    public static final LoadResult mapValue(LoadResult result,
                                            Object defaultValue,
                                            ValueMapper dataFun) {
        Intrinsics.checkNotNullParameter(result, "<this>");
        Intrinsics.checkNotNullParameter(dataFun, "dataFun");
        // Always yields a Success, even when the input was a failure; the mapper receives the
        // default in that case.
        return new LoadResult.Success(dataFun.invoke(getOrDefault(result, defaultValue)));
    }

    public static final Object identity(Object t) {
        return t;
    }

}
