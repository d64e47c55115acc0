/*
 * Packages a store query as a Callable: call first has the binder's owner run checkReady, then
 * returns that owner's store query for the stored email, password and token.
 */
package app.ui;

import java.util.concurrent.Callable;

public final class BackgroundQueryTask implements Callable {
    public final String email;
    public final String password;
    public final ServiceBinder binder;
    public final String token;

    public BackgroundQueryTask(ServiceBinder serviceBinder, String str, String str2, String str3) {
        this.email = str;
        this.password = str2;
        this.token = str3;
        this.binder = serviceBinder;
    }

    @Override
    public final Object call() {
        // If checkReady throws, the exception leaves call and the query never runs.
        ServiceBinder.getOwner(this.binder).checkReady();
        return ServiceBinder.getOwner(this.binder).getStore().query(this.email, this.password, this.token);
    }
}
