/*
 * Supplies account metrics for a given timestamp. It asks the repository for the metrics at that
 * time, passing in the preferences observed at the same timestamp, and hands the result together
 * with the stored io object to mb0.J.
 */
package app.ui;

public final class AccountMetricsProvider implements AccountMetricsSource {

    public final AccountMetricsRepository accountMetricsRepo;
    public final TimedDataSource accPrefs;
    public final wI io;

    public AccountMetricsProvider(AccountMetricsRepository accountMetricsRepo, TimedDataSource accPrefs, wI io) {
        this.accountMetricsRepo = accountMetricsRepo;
        this.accPrefs = accPrefs;
        this.io = io;
    }

    @Override
    public eb0 accountMetrics(long timeStamp) {
        return mb0.J(accountMetricsRepo.metrics(timeStamp, accPrefs.observeAt(timeStamp)), io);
    }
}
