package d.d.b.b.a;

import java.util.HashSet;
import java.util.Set;

// Plain stand-in for the ad request under its short name: it only keeps the test devices (d); no ad service is asked.
public class d_2
{
    public final Set<String> d = new HashSet<>();

    public static class a
    {
        public final d_2 a = new d_2();

        public d_2 b() { return a; }
    }
}
