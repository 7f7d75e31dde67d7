package d.d.b.b.f.a;

// Plain stand-in for the remote ad service under its short name: destroy, and x to resume.
public interface hw1
{
    void destroy();

    void x();
}
