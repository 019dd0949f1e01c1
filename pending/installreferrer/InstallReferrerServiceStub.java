/*
 * Abstract Binder base for the install referrer service interface, holding one transaction code
 * constant.
 */
package installreferrer;

import android.os.Binder;

public abstract class InstallReferrerServiceStub extends Binder
        implements InstallReferrerService{

    public static final int transactionCode = 0;
}
