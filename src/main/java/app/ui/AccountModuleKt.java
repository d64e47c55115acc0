/*
 * Builds the accounts dependency module. declareDefinitions registers fourteen factory definitions
 * in the root scope: two repository implementations and twelve Mapping providers, each backed by
 * one of the static provider methods below. Each definition's lambda casts the scope and
 * parameters and forwards them to its provider. The provider null-checks both, then either builds
 * a repository from dependencies fetched out of the scope or returns a ready mapping from
 * AccountMappingsKt or AccountMetricMappings. All twelve Mapping definitions share one primary
 * class, so only their string qualifiers tell them apart at lookup time.
 */
package app.ui;

import com.fenvetro.aurora.mobile.common.data.accounts.AccountMetricsRepoImpl;
import com.fenvetro.aurora.mobile.common.data.accounts.AccountsRepoImpl;

import java.util.List;

import org.koin.core.definition.Kind;

public abstract class AccountModuleKt {
    /**
     * Serves the "accountMetricValueType" qualifier. Like every Mapping provider here, it reads
     * neither argument after the null checks, so its result depends only on
     * AccountMetricMappings.valueTypeMapping.
     */
    public static final Mapping provideAccountMetricValueTypeMapping(DependencyScope $this$factory, DefinitionParams params) {
        // The checks run before the mapping is fetched, so a null scope or parameter holder is
        // caught here rather than inside the mapping call.
        NullChecks.checkParam($this$factory, "$this$factory");
        NullChecks.checkParam(params, "<unused var>");
        return AccountMetricMappings.valueTypeMapping();
    }

    /**
     * Serves the "accountList" qualifier with AccountMappingsKt.accountsMapping. The similarly
     * named AccountMetricMappings.accountsMapping belongs to "accountMetrics" instead, so the two
     * must not be swapped.
     */
    public static final Mapping provideAccountListMapping(DependencyScope $this$factory, DefinitionParams params) {
        NullChecks.checkParam($this$factory, "$this$factory");
        NullChecks.checkParam(params, "<unused var>");
        return AccountMappingsKt.accountsMapping();
    }

    /**
     * Serves the "account" qualifier, the single-account counterpart of provideAccountListMapping.
     */
    public static final Mapping provideAccountMapping(DependencyScope $this$factory, DefinitionParams params) {
        NullChecks.checkParam($this$factory, "$this$factory");
        NullChecks.checkParam(params, "<unused var>");
        return AccountMappingsKt.accountMapping();
    }

    /**
     * Serves the "accountId" qualifier through accountKeyMapping. The qualifier and the mapping
     * name differ, and lookups go by the qualifier.
     */
    public static final Mapping provideAccountIdMapping(DependencyScope $this$factory, DefinitionParams params) {
        NullChecks.checkParam($this$factory, "$this$factory");
        NullChecks.checkParam(params, "<unused var>");
        return AccountMappingsKt.accountKeyMapping();
    }

    /**
     * Wraps declareDefinitions in a module through ModuleDsl.create. The lambda casts its argument
     * to DefinitionModule, and the definitions are added when ModuleDsl.create invokes it.
     */
    public static final DefinitionModule createModule() {
        return ModuleDsl.create(false, module -> declareDefinitions((DefinitionModule) module), 1, null);
    }

    /**
     * The AppModules receiver is only null-checked and then ignored. Every call goes through
     * createModule again, and nothing is cached in this method.
     */
    public static final DefinitionModule getAccountsModule(AppModules modules) {
        NullChecks.checkParam(modules, "<this>");
        return createModule();
    }

    /**
     * Every block follows the same pattern. It builds a lambda that forwards to a provider and a
     * DefinitionSpec of root qualifier, primary class, optional name qualifier, lambda, kind and
     * empty type list. It then adds a FactoryEntry to the module and passes that entry to
     * ScopeKeys.addScope with one more class. Block order only decides registration order; no
     * block reads another's result.
     */
    public static final UnitValue declareDefinitions(DefinitionModule $this$module) {
        NullChecks.checkParam($this$module, "$this$module");
        // The lambda defers all dependency lookups to createAccountMetricsRepo, so nothing is
        // resolved until this definition is requested.
        DefinitionLambda metricsRepoFactory = (scope, params) -> createAccountMetricsRepo((DependencyScope) scope, (DefinitionParams) params);
        // The companion is fetched once and reused, so every definition below gets its scope
        // qualifier from the same rootQualifier call.
        ScopeQualifiers.Companion companion = ScopeQualifiers.Companion;
        StringValue metricsRepoScope = companion.rootQualifier();
        // All fourteen definitions share Kind.Factory, so a new instance is produced on each
        // lookup rather than one kept as a singleton.
        Kind kind = Kind.Factory;
        // Each definition starts with an empty type list; the interface class is passed separately
        // to ScopeKeys.addScope instead.
        List metricsRepoTypes = EmptyLists.empty();
        // The null third argument gives this definition no name qualifier, so it is identified by
        // its class alone.
        DefinitionSpec metricsRepoDefinition = new DefinitionSpec(metricsRepoScope, ClassRefs.of(AccountMetricsRepoImpl.class), null, metricsRepoFactory, kind, metricsRepoTypes);
        FactoryEntry metricsRepoEntry = new FactoryEntry(metricsRepoDefinition);
        // The entry is added first, and the binding below then refers to that same entry object.
        $this$module.addFactory(metricsRepoEntry);
        // Pairs the implementation's entry with the AccountMetricsRepo interface class.
        ScopeKeys.addScope(new DefinitionBinding($this$module, metricsRepoEntry), ClassRefs.of(AccountMetricsRepo.class));

        // Same pattern for the accounts repository, paired with the AccountsRepo interface at the
        // end of the block.
        DefinitionLambda accountsRepoFactory = (scope, params) -> createAccountsRepo((DependencyScope) scope, (DefinitionParams) params);
        StringValue accountsRepoScope = companion.rootQualifier();
        List accountsRepoTypes = EmptyLists.empty();
        DefinitionSpec accountsRepoDefinition = new DefinitionSpec(accountsRepoScope, ClassRefs.of(AccountsRepoImpl.class), null, accountsRepoFactory, kind, accountsRepoTypes);
        FactoryEntry accountsRepoEntry = new FactoryEntry(accountsRepoDefinition);
        $this$module.addFactory(accountsRepoEntry);
        ScopeKeys.addScope(new DefinitionBinding($this$module, accountsRepoEntry), ClassRefs.of(AccountsRepo.class));

        // From here on every definition has Mapping as its primary class, so each block carries a
        // distinct string qualifier. A new mapping needs a name not yet used here. This one is
        // served by AccountMetricMappings.accountsMapping.
        StringValue metricsQualifier = new StringValue("accountMetrics");
        DefinitionLambda metricsFactory = (scope, params) -> provideAccountMetricsMapping((DependencyScope) scope, (DefinitionParams) params);
        StringValue metricsScope = companion.rootQualifier();
        List metricsTypes = EmptyLists.empty();
        // The qualifier is the third argument. Passing null here, as the repositories do, would
        // leave the Mapping definitions with nothing to distinguish them.
        DefinitionSpec metricsDefinition = new DefinitionSpec(metricsScope, ClassRefs.of(Mapping.class), metricsQualifier, metricsFactory, kind, metricsTypes);
        FactoryEntry metricsEntry = new FactoryEntry(metricsDefinition);
        $this$module.addFactory(metricsEntry);
        ScopeKeys.addScope(new DefinitionBinding($this$module, metricsEntry), ClassRefs.of(Mapping.class));

        // "accountMetric" covers a single metric, via AccountMetricMappings.accountMetricMapping.
        StringValue metricQualifier = new StringValue("accountMetric");
        DefinitionLambda metricFactory = (scope, params) -> provideAccountMetricMapping((DependencyScope) scope, (DefinitionParams) params);
        StringValue metricScope = companion.rootQualifier();
        List metricTypes = EmptyLists.empty();
        DefinitionSpec metricDefinition = new DefinitionSpec(metricScope, ClassRefs.of(Mapping.class), metricQualifier, metricFactory, kind, metricTypes);
        FactoryEntry metricEntry = new FactoryEntry(metricDefinition);
        $this$module.addFactory(metricEntry);
        ScopeKeys.addScope(new DefinitionBinding($this$module, metricEntry), ClassRefs.of(Mapping.class));

        // "accountMetricType" is served by AccountMetricMappings.typeMapping, whose name omits the
        // account prefix.
        StringValue metricTypeQualifier = new StringValue("accountMetricType");
        DefinitionLambda metricTypeFactory = (scope, params) -> provideAccountMetricTypeMapping((DependencyScope) scope, (DefinitionParams) params);
        StringValue metricTypeScope = companion.rootQualifier();
        List metricTypeTypes = EmptyLists.empty();
        DefinitionSpec metricTypeDefinition = new DefinitionSpec(metricTypeScope, ClassRefs.of(Mapping.class), metricTypeQualifier, metricTypeFactory, kind, metricTypeTypes);
        FactoryEntry metricTypeEntry = new FactoryEntry(metricTypeDefinition);
        $this$module.addFactory(metricTypeEntry);
        ScopeKeys.addScope(new DefinitionBinding($this$module, metricTypeEntry), ClassRefs.of(Mapping.class));

        // "accountMetricDisplayType" is served by AccountMetricMappings.displayTypeMapping.
        StringValue displayTypeQualifier = new StringValue("accountMetricDisplayType");
        DefinitionLambda displayTypeFactory = (scope, params) -> provideAccountMetricDisplayTypeMapping((DependencyScope) scope, (DefinitionParams) params);
        StringValue displayTypeScope = companion.rootQualifier();
        List displayTypeTypes = EmptyLists.empty();
        DefinitionSpec displayTypeDefinition = new DefinitionSpec(displayTypeScope, ClassRefs.of(Mapping.class), displayTypeQualifier, displayTypeFactory, kind, displayTypeTypes);
        FactoryEntry displayTypeEntry = new FactoryEntry(displayTypeDefinition);
        $this$module.addFactory(displayTypeEntry);
        ScopeKeys.addScope(new DefinitionBinding($this$module, displayTypeEntry), ClassRefs.of(Mapping.class));

        // "accountMetricValueType" is the last of the five metric mappings; it comes from
        // AccountMetricMappings.valueTypeMapping.
        StringValue valueTypeQualifier = new StringValue("accountMetricValueType");
        DefinitionLambda valueTypeFactory = (scope, params) -> provideAccountMetricValueTypeMapping((DependencyScope) scope, (DefinitionParams) params);
        StringValue valueTypeScope = companion.rootQualifier();
        List valueTypeTypes = EmptyLists.empty();
        DefinitionSpec valueTypeDefinition = new DefinitionSpec(valueTypeScope, ClassRefs.of(Mapping.class), valueTypeQualifier, valueTypeFactory, kind, valueTypeTypes);
        FactoryEntry valueTypeEntry = new FactoryEntry(valueTypeDefinition);
        $this$module.addFactory(valueTypeEntry);
        ScopeKeys.addScope(new DefinitionBinding($this$module, valueTypeEntry), ClassRefs.of(Mapping.class));

        // The seven mappings from AccountMappingsKt start here, beginning with "accountList" for
        // the list form.
        StringValue accountListQualifier = new StringValue("accountList");
        DefinitionLambda accountListFactory = (scope, params) -> provideAccountListMapping((DependencyScope) scope, (DefinitionParams) params);
        StringValue accountListScope = companion.rootQualifier();
        List accountListTypes = EmptyLists.empty();
        DefinitionSpec accountListDefinition = new DefinitionSpec(accountListScope, ClassRefs.of(Mapping.class), accountListQualifier, accountListFactory, kind, accountListTypes);
        FactoryEntry accountListEntry = new FactoryEntry(accountListDefinition);
        $this$module.addFactory(accountListEntry);
        ScopeKeys.addScope(new DefinitionBinding($this$module, accountListEntry), ClassRefs.of(Mapping.class));

        StringValue accountQualifier = new StringValue("account");
        DefinitionLambda accountFactory = (scope, params) -> provideAccountMapping((DependencyScope) scope, (DefinitionParams) params);
        StringValue accountScope = companion.rootQualifier();
        List accountTypes = EmptyLists.empty();
        DefinitionSpec accountDefinition = new DefinitionSpec(accountScope, ClassRefs.of(Mapping.class), accountQualifier, accountFactory, kind, accountTypes);
        FactoryEntry accountEntry = new FactoryEntry(accountDefinition);
        $this$module.addFactory(accountEntry);
        ScopeKeys.addScope(new DefinitionBinding($this$module, accountEntry), ClassRefs.of(Mapping.class));

        StringValue accountIdQualifier = new StringValue("accountId");
        DefinitionLambda accountIdFactory = (scope, params) -> provideAccountIdMapping((DependencyScope) scope, (DefinitionParams) params);
        StringValue accountIdScope = companion.rootQualifier();
        List accountIdTypes = EmptyLists.empty();
        DefinitionSpec accountIdDefinition = new DefinitionSpec(accountIdScope, ClassRefs.of(Mapping.class), accountIdQualifier, accountIdFactory, kind, accountIdTypes);
        FactoryEntry accountIdEntry = new FactoryEntry(accountIdDefinition);
        $this$module.addFactory(accountIdEntry);
        ScopeKeys.addScope(new DefinitionBinding($this$module, accountIdEntry), ClassRefs.of(Mapping.class));

        // The four remaining qualifiers (platformType, cashType, positionType and currency) each
        // map one to one onto the AccountMappingsKt function with the same stem.
        StringValue platformTypeQualifier = new StringValue("platformType");
        DefinitionLambda platformTypeFactory = (scope, params) -> providePlatformTypeMapping((DependencyScope) scope, (DefinitionParams) params);
        StringValue platformTypeScope = companion.rootQualifier();
        List platformTypeTypes = EmptyLists.empty();
        DefinitionSpec platformTypeDefinition = new DefinitionSpec(platformTypeScope, ClassRefs.of(Mapping.class), platformTypeQualifier, platformTypeFactory, kind, platformTypeTypes);
        FactoryEntry platformTypeEntry = new FactoryEntry(platformTypeDefinition);
        $this$module.addFactory(platformTypeEntry);
        ScopeKeys.addScope(new DefinitionBinding($this$module, platformTypeEntry), ClassRefs.of(Mapping.class));

        StringValue cashTypeQualifier = new StringValue("cashType");
        DefinitionLambda cashTypeFactory = (scope, params) -> provideCashTypeMapping((DependencyScope) scope, (DefinitionParams) params);
        StringValue cashTypeScope = companion.rootQualifier();
        List cashTypeTypes = EmptyLists.empty();
        DefinitionSpec cashTypeDefinition = new DefinitionSpec(cashTypeScope, ClassRefs.of(Mapping.class), cashTypeQualifier, cashTypeFactory, kind, cashTypeTypes);
        FactoryEntry cashTypeEntry = new FactoryEntry(cashTypeDefinition);
        $this$module.addFactory(cashTypeEntry);
        ScopeKeys.addScope(new DefinitionBinding($this$module, cashTypeEntry), ClassRefs.of(Mapping.class));

        StringValue positionTypeQualifier = new StringValue("positionType");
        DefinitionLambda positionTypeFactory = (scope, params) -> providePositionTypeMapping((DependencyScope) scope, (DefinitionParams) params);
        StringValue positionTypeScope = companion.rootQualifier();
        List positionTypeTypes = EmptyLists.empty();
        DefinitionSpec positionTypeDefinition = new DefinitionSpec(positionTypeScope, ClassRefs.of(Mapping.class), positionTypeQualifier, positionTypeFactory, kind, positionTypeTypes);
        FactoryEntry positionTypeEntry = new FactoryEntry(positionTypeDefinition);
        $this$module.addFactory(positionTypeEntry);
        ScopeKeys.addScope(new DefinitionBinding($this$module, positionTypeEntry), ClassRefs.of(Mapping.class));

        StringValue currencyQualifier = new StringValue("currency");
        DefinitionLambda currencyFactory = (scope, params) -> provideCurrencyMapping((DependencyScope) scope, (DefinitionParams) params);
        StringValue currencyScope = companion.rootQualifier();
        List currencyTypes = EmptyLists.empty();
        DefinitionSpec currencyDefinition = new DefinitionSpec(currencyScope, ClassRefs.of(Mapping.class), currencyQualifier, currencyFactory, kind, currencyTypes);
        FactoryEntry currencyEntry = new FactoryEntry(currencyDefinition);
        $this$module.addFactory(currencyEntry);
        ScopeKeys.addScope(new DefinitionBinding($this$module, currencyEntry), ClassRefs.of(Mapping.class));
        // The return value carries no data; the caller's module, now holding all fourteen entries,
        // is the real result.
        return UnitValue.INSTANCE;
    }

    /**
     * Builds a fresh AccountMetricsRepoImpl from an AccountDataSource and a MappingRegistry
     * resolved out of the calling scope. Both lookups pass a null qualifier and null parameters,
     * so an unnamed definition of each type must be registered.
     */
    public static final AccountMetricsRepoImpl createAccountMetricsRepo(DependencyScope $this$factory, DefinitionParams params) {
        NullChecks.checkParam($this$factory, "$this$factory");
        NullChecks.checkParam(params, "<unused var>");
        // Java evaluates arguments left to right, so the data source is resolved before the
        // registry. The casts rely on the scope returning an instance of the requested class.
        return new AccountMetricsRepoImpl((AccountDataSource) $this$factory.get(ClassRefs.of(AccountDataSource.class), null, null),
                (MappingRegistry) $this$factory.get(ClassRefs.of(MappingRegistry.class), null, null));
    }

    /**
     * Mirrors createAccountMetricsRepo for AccountsRepoImpl with the same two unnamed
     * dependencies, so both repositories draw from the same kind of definitions.
     */
    public static final AccountsRepoImpl createAccountsRepo(DependencyScope $this$factory, DefinitionParams params) {
        NullChecks.checkParam($this$factory, "$this$factory");
        NullChecks.checkParam(params, "<unused var>");
        return new AccountsRepoImpl((AccountDataSource) $this$factory.get(ClassRefs.of(AccountDataSource.class), null, null),
                (MappingRegistry) $this$factory.get(ClassRefs.of(MappingRegistry.class), null, null));
    }

    /**
     * Provider for "platformType". Like the other Mapping providers below, it only null-checks its
     * arguments and returns the static mapping.
     */
    public static final Mapping providePlatformTypeMapping(DependencyScope $this$factory, DefinitionParams params) {
        NullChecks.checkParam($this$factory, "$this$factory");
        NullChecks.checkParam(params, "<unused var>");
        return AccountMappingsKt.platformTypeMapping();
    }

    /**
     * Provider for "cashType".
     */
    public static final Mapping provideCashTypeMapping(DependencyScope $this$factory, DefinitionParams params) {
        NullChecks.checkParam($this$factory, "$this$factory");
        NullChecks.checkParam(params, "<unused var>");
        return AccountMappingsKt.cashTypeMapping();
    }

    /**
     * Provider for "positionType".
     */
    public static final Mapping providePositionTypeMapping(DependencyScope $this$factory, DefinitionParams params) {
        NullChecks.checkParam($this$factory, "$this$factory");
        NullChecks.checkParam(params, "<unused var>");
        return AccountMappingsKt.positionTypeMapping();
    }

    /**
     * Provider for "currency".
     */
    public static final Mapping provideCurrencyMapping(DependencyScope $this$factory, DefinitionParams params) {
        NullChecks.checkParam($this$factory, "$this$factory");
        NullChecks.checkParam(params, "<unused var>");
        return AccountMappingsKt.currencyMapping();
    }

    /**
     * Provider for "accountMetrics". It draws on AccountMetricMappings, not AccountMappingsKt.
     */
    public static final Mapping provideAccountMetricsMapping(DependencyScope $this$factory, DefinitionParams params) {
        NullChecks.checkParam($this$factory, "$this$factory");
        NullChecks.checkParam(params, "<unused var>");
        return AccountMetricMappings.accountsMapping();
    }

    /**
     * Provider for "accountMetric".
     */
    public static final Mapping provideAccountMetricMapping(DependencyScope $this$factory, DefinitionParams params) {
        NullChecks.checkParam($this$factory, "$this$factory");
        NullChecks.checkParam(params, "<unused var>");
        return AccountMetricMappings.accountMetricMapping();
    }

    /**
     * Provider for "accountMetricType".
     */
    public static final Mapping provideAccountMetricTypeMapping(DependencyScope $this$factory, DefinitionParams params) {
        NullChecks.checkParam($this$factory, "$this$factory");
        NullChecks.checkParam(params, "<unused var>");
        return AccountMetricMappings.typeMapping();
    }

    /**
     * Provider for "accountMetricDisplayType".
     */
    public static final Mapping provideAccountMetricDisplayTypeMapping(DependencyScope $this$factory, DefinitionParams params) {
        NullChecks.checkParam($this$factory, "$this$factory");
        NullChecks.checkParam(params, "<unused var>");
        return AccountMetricMappings.displayTypeMapping();
    }
}
