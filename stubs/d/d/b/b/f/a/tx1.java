package d.d.b.b.f.a;

// Plain stand-in for the ad banner's manager under its short name: no ad service (h) is ever connected.
public class tx1
{
    public hw1 h;
}
