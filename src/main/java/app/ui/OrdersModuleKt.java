/*
 * Builds the dependency-injection module for orders: one Koin factory definition for the orders
 * repository and six for TypePairMatcher mappers, all under the root scope qualifier. ordersModule
 * and createOrdersModule both lead to declareOrdersModule. That method registers each definition
 * on the module and then pairs it with a type through ScopeKeys.addScope. Each definition points
 * at one of the static create methods below, which run again on every lookup because the kind is
 * Factory. The repository method pulls its two collaborators from the resolving scope, while the
 * mapper methods ignore the scope and only call static builders.
 */
package app.ui;

import com.fenvetro.aurora.mobile.common.data.orders.OrdersRepoImpl;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.koin.core.definition.Kind;

public abstract class OrdersModuleKt {
    /**
     * The DataModules receiver is only null-checked, which throws NullPointerException when it is
     * null; otherwise the result is whatever createOrdersModule builds.
     */
    public static final KoinModule ordersModule(DataModules modules) {
        Intrinsics.checkNotNullParameter(modules, "<this>");
        return createOrdersModule();
    }

    public static final KoinModule createOrdersModule() {
        // The lambda hands the module under construction to declareOrdersModule, so all seven
        // definitions are added inside the builder.
        return ModuleDsl.module(false, module -> declareOrdersModule((KoinModule) module), 1, null);
    }

    /**
     * Registers seven definitions in a fixed order, each by the same three steps: wrap a create
     * method in a BeanDefinition, register its FactoryInstanceFactory on the module, then pass a
     * DefinitionBinding of module and factory to ScopeKeys.addScope with a type.
     */
    public static final Unit declareOrdersModule(KoinModule module) {
        Intrinsics.checkNotNullParameter(module, "$this$module");
        // The repository definition gets a null name qualifier, so it is told apart only by its
        // types rather than by a string name.
        DefinitionFunction definition1 = (scope, params) -> createOrdersRepo((KoinScope) scope, (ParameterValues) params);
        ScopeRegistry.Companion companion = ScopeRegistry.Companion;
        // The root qualifier is fetched again for each definition, and all seven sit under it.
        StringValue qualifier = companion.rootQualifier();
        // This single Factory kind is reused by all seven definitions, so none is a singleton;
        // each lookup runs its create method again.
        Kind kind = Kind.Factory;
        List emptyList = ArrayFactory.emptyList();
        BeanDefinition beanDefinition = new BeanDefinition(qualifier, Reflection.b(OrdersRepoImpl.class), null, definition1, kind, emptyList);
        FactoryInstanceFactory factory = new FactoryInstanceFactory(beanDefinition);
        module.register(factory);
        // Passes the OrdersRepo type with the repository factory to ScopeKeys.addScope, pairing
        // the definition with that type as well as with OrdersRepoImpl.
        ScopeKeys.addScope(new DefinitionBinding(module, factory), Reflection.b(OrdersRepo.class));
        DefinitionFunction definition2 = (scope, params) -> createInstrumentInfoMapping((KoinScope) scope, (ParameterValues) params);
        // From here on, six definitions share the TypePairMatcher class, so only these string
        // qualifiers keep them apart; a lookup for one mapper has to supply the matching name, and
        // two definitions given the same name here could no longer be told apart.
        StringValue qualifier2 = new StringValue("instrumentInfoMapping");
        StringValue qualifier22 = companion.rootQualifier();
        List emptyList2 = ArrayFactory.emptyList();
        BeanDefinition beanDefinition2 = new BeanDefinition(qualifier22, Reflection.b(TypePairMatcher.class), qualifier2, definition2, kind, emptyList2);
        FactoryInstanceFactory factory2 = new FactoryInstanceFactory(beanDefinition2);
        module.register(factory2);
        // Unlike the repository, each mapper is paired again with TypePairMatcher, the same class
        // its BeanDefinition already names.
        ScopeKeys.addScope(new DefinitionBinding(module, factory2), Reflection.b(TypePairMatcher.class));
        DefinitionFunction definition3 = (scope, params) -> createOrderListMapping((KoinScope) scope, (ParameterValues) params);
        StringValue qualifier3 = new StringValue("orderListMapping");
        StringValue qualifier23 = companion.rootQualifier();
        List emptyList3 = ArrayFactory.emptyList();
        BeanDefinition beanDefinition3 = new BeanDefinition(qualifier23, Reflection.b(TypePairMatcher.class), qualifier3, definition3, kind, emptyList3);
        FactoryInstanceFactory factory3 = new FactoryInstanceFactory(beanDefinition3);
        module.register(factory3);
        ScopeKeys.addScope(new DefinitionBinding(module, factory3), Reflection.b(TypePairMatcher.class));
        DefinitionFunction definition4 = (scope, params) -> createOrderMapping((KoinScope) scope, (ParameterValues) params);
        StringValue qualifier4 = new StringValue("orderMapping");
        StringValue qualifier24 = companion.rootQualifier();
        List emptyList4 = ArrayFactory.emptyList();
        BeanDefinition beanDefinition4 = new BeanDefinition(qualifier24, Reflection.b(TypePairMatcher.class), qualifier4, definition4, kind, emptyList4);
        FactoryInstanceFactory factory4 = new FactoryInstanceFactory(beanDefinition4);
        module.register(factory4);
        ScopeKeys.addScope(new DefinitionBinding(module, factory4), Reflection.b(TypePairMatcher.class));
        DefinitionFunction definition5 = (scope, params) -> createOrderTypeMapping((KoinScope) scope, (ParameterValues) params);
        StringValue qualifier5 = new StringValue("orderTypeMapping");
        StringValue qualifier25 = companion.rootQualifier();
        List emptyList5 = ArrayFactory.emptyList();
        BeanDefinition beanDefinition5 = new BeanDefinition(qualifier25, Reflection.b(TypePairMatcher.class), qualifier5, definition5, kind, emptyList5);
        FactoryInstanceFactory factory5 = new FactoryInstanceFactory(beanDefinition5);
        module.register(factory5);
        ScopeKeys.addScope(new DefinitionBinding(module, factory5), Reflection.b(TypePairMatcher.class));
        DefinitionFunction definition6 = (scope, params) -> createOrderStatusMapping((KoinScope) scope, (ParameterValues) params);
        StringValue qualifier6 = new StringValue("orderStatusMapping");
        StringValue qualifier26 = companion.rootQualifier();
        List emptyList6 = ArrayFactory.emptyList();
        BeanDefinition beanDefinition6 = new BeanDefinition(qualifier26, Reflection.b(TypePairMatcher.class), qualifier6, definition6, kind, emptyList6);
        FactoryInstanceFactory factory6 = new FactoryInstanceFactory(beanDefinition6);
        module.register(factory6);
        ScopeKeys.addScope(new DefinitionBinding(module, factory6), Reflection.b(TypePairMatcher.class));
        DefinitionFunction definition7 = (scope, params) -> createProtectionOrderMapping((KoinScope) scope, (ParameterValues) params);
        StringValue qualifier7 = new StringValue("protectionOrderMapping");
        StringValue qualifier27 = companion.rootQualifier();
        List emptyList7 = ArrayFactory.emptyList();
        BeanDefinition beanDefinition7 = new BeanDefinition(qualifier27, Reflection.b(TypePairMatcher.class), qualifier7, definition7, kind, emptyList7);
        FactoryInstanceFactory factory7 = new FactoryInstanceFactory(beanDefinition7);
        module.register(factory7);
        ScopeKeys.addScope(new DefinitionBinding(module, factory7), Reflection.b(TypePairMatcher.class));
        return Unit.a;
    }

    /**
     * Builds a new repository from the resolving scope: it looks up OrdersDataSource and
     * OrdersMapper by type with no qualifier and no parameters, and passes them in that order; the
     * supplied ParameterValues is null-checked but otherwise ignored.
     */
    public static final OrdersRepoImpl createOrdersRepo(KoinScope $this$factory, ParameterValues it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "<unused var>");
        return new OrdersRepoImpl((OrdersDataSource) $this$factory.get(Reflection.b(OrdersDataSource.class), null, null),
                (OrdersMapper) $this$factory.get(Reflection.b(OrdersMapper.class), null, null));
    }

    /**
     * The scope and parameters are only null-checked; the mapper comes from
     * InstrumentInfoMapping.create alone, so it depends on nothing else in the container.
     */
    public static final TypePairMatcher createInstrumentInfoMapping(KoinScope $this$factory, ParameterValues it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "<unused var>");
        return InstrumentInfoMapping.create();
    }

    /**
     * Serves the orderListMapping qualifier, though the static builder it calls is named
     * ordersMapping.
     */
    public static final TypePairMatcher createOrderListMapping(KoinScope $this$factory, ParameterValues it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "<unused var>");
        return OrderMappings.ordersMapping();
    }

    public static final TypePairMatcher createOrderMapping(KoinScope $this$factory, ParameterValues it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "<unused var>");
        return OrderMappings.orderMapping();
    }

    public static final TypePairMatcher createOrderTypeMapping(KoinScope $this$factory, ParameterValues it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "<unused var>");
        return OrderMappings.orderTypeMapping();
    }

    public static final TypePairMatcher createOrderStatusMapping(KoinScope $this$factory, ParameterValues it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "<unused var>");
        return OrderMappings.orderStatusMapping();
    }

    /**
     * Like the instrument mapper, this uses its own class's create method rather than
     * OrderMappings.
     */
    public static final TypePairMatcher createProtectionOrderMapping(KoinScope $this$factory, ParameterValues it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "<unused var>");
        return ProtectionOrderMapping.create();
    }
}
