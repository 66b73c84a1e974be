// Stand-in for Umeng share (com.umeng.socialize; not served by any registry here).
// The mini-program type (0 release, 1 development, 2 preview) lives in the private static field "a",
// which the app's debug tools set by reflection; mini-program shares record it.
package com.umeng.socialize;

public class Config {
    private static int a = 0;

    static int miniProgramType() {
        return a;
    }
}
