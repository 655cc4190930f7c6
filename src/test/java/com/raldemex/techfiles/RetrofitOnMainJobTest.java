package com.raldemex.techfiles;

import org.robolectric.annotation.Config;

/**
 * For jobs whose screens take Retrofit callbacks (enqueue): on a device Retrofit hands them to the
 * main thread, but it does so only where java.vm.name is "Dalvik", so under Robolectric they would
 * come on OkHttp threads and touch views from there. Retrofit picks its platform once, when its
 * Platform class starts; "retrofit2" among the instrumented packages gives these tests their own
 * sandbox, where that happens here, before any request.
 */
@Config(instrumentedPackages = "retrofit2")
public abstract class RetrofitOnMainJobTest extends JobTestBase {

    static {
        String vm = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        try {
            Class.forName("retrofit2.Platform", true, RetrofitOnMainJobTest.class.getClassLoader());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        } finally {
            System.setProperty("java.vm.name", vm);
        }
    }
}
