/*
 * Interface that adds nothing to ReportingBase, so implementers supply only ReportingBase's
 * members.
 */
package app.ui;

public interface ReportingSink extends ReportingBase {
}
