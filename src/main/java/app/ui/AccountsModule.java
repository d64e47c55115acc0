/*
 * Declares the Koin module for account features. defineAccountsModule registers eight factory
 * definitions, one per account service or use case, and binds each one to a second interface type
 * so callers can request either type. Each factory function gets its collaborators from the
 * requesting scope, always including the TaskDispatcher qualified as io, and returns a new
 * instance. Two definitions feed another inside the module: GetAccountsMetricsUseCaseImpl resolves
 * AccountMetricsSource and CurrencyRepositoryContract, the interfaces bound to
 * AccountMetricsProvider and CurrencyRepository. newModule and moduleFor wrap defineAccountsModule
 * into a ModuleDeclaration.
 */
package app.ui;

import com.fenvetro.aurora.mobile.common.domain.accounts.GetAccountsMetricsUseCaseImpl;
import com.fenvetro.aurora.mobile.common.domain.accounts.GetCurrentAccountUseCaseImpl;
import com.fenvetro.aurora.mobile.common.domain.accounts.SetCurrentAccountUseCaseImpl;
import com.fenvetro.aurora.mobile.common.domain.accounts.SetDisplayCurrencyUseCaseImpl;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import org.koin.core.definition.Kind;

/**
 * Abstract and made only of static members, so its functions are used without an instance.
 */
public abstract class AccountsModule {
	/**
	 * Fills the given module with eight blocks that follow one pattern: wrap a factory function in
	 * a Definition, register it as a FactoryInstance, then bind that same factory to an extra
	 * interface type. Registration only stores the creator lambdas, and none is invoked while the
	 * module is being defined. Returns Unit so the method can serve as the module body lambda in
	 * newModule.
	 */
	public static final Unit defineAccountsModule(ModuleDeclaration receiver) {
		Intrinsics.checkNotNullParameter(receiver, "$this$module");

		// The lambda casts its two untyped arguments to the scope and parameter types before
		// calling the factory function. Any other argument type fails with ClassCastException.
		Function2 accountMetricsProviderCreator = (factoryScope, parameters) -> createAccountMetricsProvider((KoinScope) factoryScope, (ParameterValues) parameters);
		// Every definition below uses the qualifier from this default source, the same Factory
		// kind and an empty secondary-type list. Each is therefore found by its primary class, and
		// any extra type comes only from the Bindings.bind call that follows it.
		Qualifiers.QualifierFactory NO_QUALIFIER = Qualifiers.DEFAULT;
		StringValue qualifier = NO_QUALIFIER.defaultQualifier();
		// Factory kind means the creator runs for each request, so no instance is cached.
		Kind kind = Kind.Factory;
		List secondaryTypes = CollectionsKt.emptyList();
		// AccountMetricsProvider is the primary type, so a request for that exact class reaches
		// this creator.
		Definition definition = new Definition(qualifier, Reflection.getOrCreateKotlinClass(AccountMetricsProvider.class), null, accountMetricsProviderCreator, kind, secondaryTypes);
		FactoryInstance factory = new FactoryInstance(definition);
		receiver.register(factory);
		// Adds AccountMetricsSource as a further type for the same definition.
		// createAccountsMetrics resolves it by that interface, so without this bind that request
		// would not reach this creator.
		Bindings.bind(new DefinitionHandle(receiver, factory), Reflection.getOrCreateKotlinClass(AccountMetricsSource.class));

		Function2 accountsStoreCreator = (factoryScope_1, parameters_1) -> createAccountsStore((KoinScope) factoryScope_1, (ParameterValues) parameters_1);
		StringValue qualifier_1 = NO_QUALIFIER.defaultQualifier();
		List secondaryTypes_1 = CollectionsKt.emptyList();
		Definition definition_1 = new Definition(qualifier_1, Reflection.getOrCreateKotlinClass(AccountsStore.class), null, accountsStoreCreator, kind, secondaryTypes_1);
		FactoryInstance factory_1 = new FactoryInstance(definition_1);
		receiver.register(factory_1);
		// AccountsStore is also reachable as AccountsStoreContract; no factory in this module
		// requests either type.
		Bindings.bind(new DefinitionHandle(receiver, factory_1), Reflection.getOrCreateKotlinClass(AccountsStoreContract.class));

		Function2 accountsMetricsCreator = (factoryScope_2, parameters_2) -> createAccountsMetrics((KoinScope) factoryScope_2, (ParameterValues) parameters_2);
		StringValue qualifier_2 = NO_QUALIFIER.defaultQualifier();
		List secondaryTypes_2 = CollectionsKt.emptyList();
		Definition definition_2 = new Definition(qualifier_2, Reflection.getOrCreateKotlinClass(GetAccountsMetricsUseCaseImpl.class), null, accountsMetricsCreator, kind, secondaryTypes_2);
		FactoryInstance factory_2 = new FactoryInstance(definition_2);
		receiver.register(factory_2);
		// Like each use case here, the implementation class is the primary type and the interface
		// is added by bind, so both resolve to the same factory.
		Bindings.bind(new DefinitionHandle(receiver, factory_2), Reflection.getOrCreateKotlinClass(GetAccountsMetricsUseCase.class));

		Function2 currencyRepositoryCreator = (factoryScope_3, parameters_3) -> createCurrencyRepository((KoinScope) factoryScope_3, (ParameterValues) parameters_3);
		StringValue qualifier_3 = NO_QUALIFIER.defaultQualifier();
		List secondaryTypes_3 = CollectionsKt.emptyList();
		Definition definition_3 = new Definition(qualifier_3, Reflection.getOrCreateKotlinClass(CurrencyRepository.class), null, currencyRepositoryCreator, kind, secondaryTypes_3);
		FactoryInstance factory_3 = new FactoryInstance(definition_3);
		receiver.register(factory_3);
		// createAccountsMetrics resolves CurrencyRepositoryContract, and this binding is what
		// connects that request to createCurrencyRepository.
		Bindings.bind(new DefinitionHandle(receiver, factory_3), Reflection.getOrCreateKotlinClass(CurrencyRepositoryContract.class));

		Function2 currentAccountCreator = (factoryScope_4, parameters_4) -> currentAccount((KoinScope) factoryScope_4, (ParameterValues) parameters_4);
		StringValue qualifier_4 = NO_QUALIFIER.defaultQualifier();
		List secondaryTypes_4 = CollectionsKt.emptyList();
		Definition definition_4 = new Definition(qualifier_4, Reflection.getOrCreateKotlinClass(GetCurrentAccountUseCaseImpl.class), null, currentAccountCreator, kind, secondaryTypes_4);
		FactoryInstance factory_4 = new FactoryInstance(definition_4);
		receiver.register(factory_4);
		Bindings.bind(new DefinitionHandle(receiver, factory_4), Reflection.getOrCreateKotlinClass(GetCurrentAccountUseCase.class));

		Function2 accountSettingsCreator = (factoryScope_5, parameters_5) -> createAccountSettings((KoinScope) factoryScope_5, (ParameterValues) parameters_5);
		StringValue qualifier_5 = NO_QUALIFIER.defaultQualifier();
		List secondaryTypes_5 = CollectionsKt.emptyList();
		Definition definition_5 = new Definition(qualifier_5, Reflection.getOrCreateKotlinClass(AccountSettings.class), null, accountSettingsCreator, kind, secondaryTypes_5);
		FactoryInstance factory_5 = new FactoryInstance(definition_5);
		receiver.register(factory_5);
		Bindings.bind(new DefinitionHandle(receiver, factory_5), Reflection.getOrCreateKotlinClass(AccountSettingsContract.class));

		Function2 setCurrentAccountCreator = (factoryScope_6, parameters_6) -> createSetCurrentAccount((KoinScope) factoryScope_6, (ParameterValues) parameters_6);
		StringValue qualifier_6 = NO_QUALIFIER.defaultQualifier();
		List secondaryTypes_6 = CollectionsKt.emptyList();
		Definition definition_6 = new Definition(qualifier_6, Reflection.getOrCreateKotlinClass(SetCurrentAccountUseCaseImpl.class), null, setCurrentAccountCreator, kind, secondaryTypes_6);
		FactoryInstance factory_6 = new FactoryInstance(definition_6);
		receiver.register(factory_6);
		Bindings.bind(new DefinitionHandle(receiver, factory_6), Reflection.getOrCreateKotlinClass(SetCurrentAccountContract.class));

		Function2 setDisplayCurrencyCreator = (factoryScope_7, parameters_7) -> createSetDisplayCurrency((KoinScope) factoryScope_7, (ParameterValues) parameters_7);
		StringValue qualifier_7 = NO_QUALIFIER.defaultQualifier();
		List secondaryTypes_7 = CollectionsKt.emptyList();
		Definition definition_7 = new Definition(qualifier_7, Reflection.getOrCreateKotlinClass(SetDisplayCurrencyUseCaseImpl.class), null, setDisplayCurrencyCreator, kind, secondaryTypes_7);
		FactoryInstance factory_7 = new FactoryInstance(definition_7);
		receiver.register(factory_7);
		Bindings.bind(new DefinitionHandle(receiver, factory_7), Reflection.getOrCreateKotlinClass(SetDisplayCurrencyContract.class));

		return Unit.INSTANCE;
	}

	/**
	 * Builds an AccountMetricsProvider from the AccountsDataSource, the TimedDataSource and the io
	 * dispatcher found in the scope. The ParameterValues argument is only null-checked, so any
	 * values passed with the request are ignored.
	 */
	public static final AccountMetricsProvider createAccountMetricsProvider(KoinScope $this$factory, ParameterValues it) {
		Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
		Intrinsics.checkNotNullParameter(it, "<unused var>");
		// AccountsDataSource, TimedDataSource, AccountsRepository, CurrentAccountStore and the
		// qualified dispatcher and scope are not registered by defineAccountsModule, so the
		// container must already hold them when these factories run.
		AccountsDataSource accountsRepository = (AccountsDataSource) $this$factory.get(Reflection.getOrCreateKotlinClass(AccountsDataSource.class), null, null);
		TimedDataSource timedDataSource = (TimedDataSource) $this$factory.get(Reflection.getOrCreateKotlinClass(TimedDataSource.class), null, null);
		// The dispatcher lookup uses the qualifier io, so only a TaskDispatcher registered under
		// that name matches. An unqualified dispatcher is not picked up.
		StringValue qualifier = new StringValue("io");
		TaskDispatcher ioDispatcher = (TaskDispatcher) $this$factory.get(Reflection.getOrCreateKotlinClass(TaskDispatcher.class), qualifier, null);
		return new AccountMetricsProvider(accountsRepository, timedDataSource, ioDispatcher);
	}

	/**
	 * Builds an AccountsStore on AccountsRepository and the io dispatcher.
	 */
	public static final AccountsStore createAccountsStore(KoinScope $this$factory, ParameterValues it) {
		Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
		Intrinsics.checkNotNullParameter(it, "<unused var>");
		AccountsRepository accountsRepository = (AccountsRepository) $this$factory.get(Reflection.getOrCreateKotlinClass(AccountsRepository.class), null, null);
		StringValue qualifier = new StringValue("io");
		TaskDispatcher ioDispatcher = (TaskDispatcher) $this$factory.get(Reflection.getOrCreateKotlinClass(TaskDispatcher.class), qualifier, null);
		return new AccountsStore(accountsRepository, ioDispatcher);
	}

	/**
	 * Builds the metrics use case from two types bound earlier in defineAccountsModule. Because
	 * both are factories, each resolution also runs createCurrencyRepository and
	 * createAccountMetricsProvider and gets new instances of each.
	 */
	public static final GetAccountsMetricsUseCaseImpl createAccountsMetrics(KoinScope $this$factory, ParameterValues it) {
		Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
		Intrinsics.checkNotNullParameter(it, "<unused var>");
		CurrencyRepositoryContract currencyRepository = (CurrencyRepositoryContract) $this$factory.get(Reflection.getOrCreateKotlinClass(CurrencyRepositoryContract.class), null, null);
		AccountMetricsSource accountMetricsProvider = (AccountMetricsSource) $this$factory.get(Reflection.getOrCreateKotlinClass(AccountMetricsSource.class), null, null);
		StringValue qualifier = new StringValue("io");
		TaskDispatcher ioDispatcher = (TaskDispatcher) $this$factory.get(Reflection.getOrCreateKotlinClass(TaskDispatcher.class), qualifier, null);
		return new GetAccountsMetricsUseCaseImpl(currencyRepository, accountMetricsProvider, ioDispatcher);
	}

	/**
	 * Builds CurrencyRepository on AccountsRepository, the same type that the store and
	 * current-account factories resolve.
	 */
	public static final CurrencyRepository createCurrencyRepository(KoinScope $this$factory, ParameterValues it) {
		Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
		Intrinsics.checkNotNullParameter(it, "<unused var>");
		AccountsRepository accountsRepository = (AccountsRepository) $this$factory.get(Reflection.getOrCreateKotlinClass(AccountsRepository.class), null, null);
		StringValue qualifier = new StringValue("io");
		TaskDispatcher ioDispatcher = (TaskDispatcher) $this$factory.get(Reflection.getOrCreateKotlinClass(TaskDispatcher.class), qualifier, null);
		return new CurrencyRepository(accountsRepository, ioDispatcher);
	}

	/**
	 * Combines CurrentAccountStore and AccountsRepository with the io dispatcher.
	 * createSetCurrentAccount asks for the same two types, so the reading and writing use cases
	 * share whatever instances the container returns for them.
	 */
	public static final GetCurrentAccountUseCaseImpl currentAccount(KoinScope $this$factory, ParameterValues it) {
		Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
		Intrinsics.checkNotNullParameter(it, "<unused var>");
		CurrentAccountStore currentAccount = (CurrentAccountStore) $this$factory.get(Reflection.getOrCreateKotlinClass(CurrentAccountStore.class), null, null);
		AccountsRepository accountsRepository = (AccountsRepository) $this$factory.get(Reflection.getOrCreateKotlinClass(AccountsRepository.class), null, null);
		StringValue qualifier = new StringValue("io");
		TaskDispatcher ioDispatcher = (TaskDispatcher) $this$factory.get(Reflection.getOrCreateKotlinClass(TaskDispatcher.class), qualifier, null);
		return new GetCurrentAccountUseCaseImpl(currentAccount, accountsRepository, ioDispatcher);
	}

	/**
	 * AccountSettings is built on AccountsDataSource, the type createAccountMetricsProvider also
	 * uses, not on AccountsRepository.
	 */
	public static final AccountSettings createAccountSettings(KoinScope $this$factory, ParameterValues it) {
		Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
		Intrinsics.checkNotNullParameter(it, "<unused var>");
		AccountsDataSource accountsRepository = (AccountsDataSource) $this$factory.get(Reflection.getOrCreateKotlinClass(AccountsDataSource.class), null, null);
		StringValue qualifier = new StringValue("io");
		TaskDispatcher ioDispatcher = (TaskDispatcher) $this$factory.get(Reflection.getOrCreateKotlinClass(TaskDispatcher.class), qualifier, null);
		return new AccountSettings(accountsRepository, ioDispatcher);
	}

	/**
	 * The only factory that also needs a TaskScope, which it resolves under the qualifier app,
	 * separate from the io dispatcher. The four arguments are passed in the order the constructor
	 * takes them.
	 */
	public static final SetCurrentAccountUseCaseImpl createSetCurrentAccount(KoinScope $this$factory, ParameterValues it) {
		Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
		Intrinsics.checkNotNullParameter(it, "<unused var>");
		CurrentAccountStore currentAccount = (CurrentAccountStore) $this$factory.get(Reflection.getOrCreateKotlinClass(CurrentAccountStore.class), null, null);
		AccountsRepository accountsRepository = (AccountsRepository) $this$factory.get(Reflection.getOrCreateKotlinClass(AccountsRepository.class), null, null);
		StringValue qualifier = new StringValue("app");
		TaskScope appScope = (TaskScope) $this$factory.get(Reflection.getOrCreateKotlinClass(TaskScope.class), qualifier, null);
		StringValue qualifier2 = new StringValue("io");
		TaskDispatcher ioDispatcher = (TaskDispatcher) $this$factory.get(Reflection.getOrCreateKotlinClass(TaskDispatcher.class), qualifier2, null);
		return new SetCurrentAccountUseCaseImpl(currentAccount, accountsRepository, appScope, ioDispatcher);
	}

	/**
	 * Needs only TimedDataSource and the io dispatcher.
	 */
	public static final SetDisplayCurrencyUseCaseImpl createSetDisplayCurrency(KoinScope $this$factory, ParameterValues it) {
		Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
		Intrinsics.checkNotNullParameter(it, "<unused var>");
		TimedDataSource timedDataSource = (TimedDataSource) $this$factory.get(Reflection.getOrCreateKotlinClass(TimedDataSource.class), null, null);
		StringValue qualifier = new StringValue("io");
		TaskDispatcher ioDispatcher = (TaskDispatcher) $this$factory.get(Reflection.getOrCreateKotlinClass(TaskDispatcher.class), qualifier, null);
		return new SetDisplayCurrencyUseCaseImpl(timedDataSource, ioDispatcher);
	}

	/**
	 * Returns a ModuleDeclaration from ModuleDsl.module, whose body lambda is
	 * defineAccountsModule.
	 */
	public static final ModuleDeclaration newModule() {
		return ModuleDsl.module(false, module -> defineAccountsModule((ModuleDeclaration) module), 1, null);
	}

	/**
	 * The receiver is only null-checked, and the result is whatever newModule returns.
	 */
	public static final ModuleDeclaration moduleFor(ModuleContext $this$moduleFor) {
		Intrinsics.checkNotNullParameter($this$moduleFor, "<this>");
		return newModule();
	}
}
