package app.ui

import com.fenvetro.aurora.mobile.decimal.Decimal
import kotlin.reflect.KClass
import com.fenvetro.pipestone.common.api.Decimal as WireDecimal

/**
 * A mapper of [from] values to [to] values by [block], which reads the params it was handed (and
 * the registry's other mappers) through the provider.
 */
fun <F : Any, T : Any> mapping(from: KClass<F>, to: KClass<T>, block: (MappingParamsProvider, F) -> T): TypePairMatcher =
    object : TypePairMatcher {
        override fun apply(mappingParamsProvider: MappingParamsProvider, obj: Any): Any = block(mappingParamsProvider, from.java.cast(obj))

        override fun getFrom(): KClass<*> = from

        override fun getTo(): KClass<*> = to

        override fun matches(kFrom: KClass<*>, kTo: KClass<*>): Boolean = TypePairMatcher.Matcher.matchesTypes(this, kFrom, kTo)

        override fun toString() = "Mapping(kFrom=$from, kTo=$to)"
    }

/** An amount as the server encodes it (unscaled value and scale in one long) as a [Decimal]. */
fun Long.toAmount(): Decimal = if (WireDecimal.isNaN(this)) Decimal.NaN else Decimal(WireDecimal.toString(this))
