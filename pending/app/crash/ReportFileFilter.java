/*
 * File-name filter with two shared instances: type 0 applies the exception-analysis report rule,
 * and any other type applies the error-report rule.
 */
package app.crash;

import com.facebook.internal.instrument.InstrumentUtility;
import com.facebook.internal.instrument.errorreport.ErrorReportHandler;

import java.io.File;
import java.io.FilenameFilter;

public final class ReportFileFilter implements FilenameFilter {
    public static final ReportFileFilter EXCEPTION_ANALYSIS = new ReportFileFilter(0);
    public static final ReportFileFilter ERROR_REPORT = new ReportFileFilter(1);
    public final int filterType;

    public ReportFileFilter(int type) {
        this.filterType = type;
    }

    @Override
    public final boolean accept(File dir, String name) {
        // Any type other than 0 takes the default branch, so new ReportFileFilter(5) acts like
        // ERROR_REPORT.
        switch (this.filterType) {
            case 0:
                return InstrumentUtility.listExceptionAnalysisReportFiles$lambda_2(dir, name);
            default:
                return ErrorReportHandler.listErrorReportFiles$lambda_3(dir, name);
        }
    }
}
