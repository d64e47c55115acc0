/*
 * Abstract package fragment that keeps a storage manager and leaves member-scope creation and
 * initialization to subclasses. declaresName looks the name up in the containing declaration's
 * declared names when that declaration can list them, and returns false otherwise.
 */
package app.ui;

public abstract class LazyPackageFragment extends PackageFragmentBase {
    /**
     * Held for subclasses; nothing in this class reads it.
     */
    public final OrderDataGateway storageManager;

    public LazyPackageFragment(FqName fqName, OrderDataGateway storageManager, ModuleRef module) {
        NullChecks.checkParameter(fqName, "fqName");
        NullChecks.checkParameter(storageManager, "storageManager");
        NullChecks.checkParameter(module, "module");
        super(module, fqName);
        this.storageManager = storageManager;
    }

    public abstract MemberScopeRef createMemberScope();

    public boolean declaresName(ProtoMember name) {
        NullChecks.checkParameter(name, "name");
        DeclarationContainer containingDeclaration = this.getContainingDeclaration();
        // A containing declaration that is not a NameDeclaringScope gives false, even if it might
        // hold the name.
        boolean declared = containingDeclaration instanceof NameDeclaringScope ? ((NameDeclaringScope) containingDeclaration).getDeclaredNames().contains(name) : false;
        return declared;
    }

    public abstract void initialize(FragmentComponents packageFragment);
}
