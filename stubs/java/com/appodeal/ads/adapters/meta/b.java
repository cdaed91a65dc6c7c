// Stand-in for Appodeal's Meta adapter internals that DispatchRunnable only forwards to and the app never
// constructs: the called members alone, so that file compiles; nothing here runs.
package com.appodeal.ads.adapters.meta;

import java.util.ArrayList;
import java.util.List;

public final class b {
    public final List<a> a = new ArrayList<>();

    public interface a {
        void a();

        void b();
    }
}
