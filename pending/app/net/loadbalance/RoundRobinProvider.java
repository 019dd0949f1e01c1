/*
 * Offers the round-robin policy under the name "round_robin", building a new
 * RoundRobinLoadBalancer from the given helper on each a() call.
 */
package app.net.loadbalance;

import io.grpc.f1_2;
import io.grpc.l0_2;
import io.grpc.r0_2;

import java.util.Map;

public final class RoundRobinProvider extends r0_2 {
    public static final int PRIORITY = 0;

    @Override
    public l0_2 a(l0_2.a_2 helper) {
        return new RoundRobinLoadBalancer(helper);
    }

    /**
     * The raw config map is ignored, and every call returns a "no service config" wrapper.
     */
    @Override
    public f1_2.a_2 g(Map rawConfig) {
        return new f1_2.a_2("no service config");
    }

    @Override
    public String d() {
        return "round_robin";
    }

    @Override
    public int e() {
        return 5;
    }

    @Override
    public boolean f() {
        return true;
    }
}
