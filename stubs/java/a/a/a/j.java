package a.a.a;

import java.util.List;

/**
 * Stand-in for the permission library's result callback: a(granted, all granted) and
 * b(denied, never ask again).
 */
public interface j {
    void a(List<String> granted, boolean all);

    void b(List<String> denied, boolean never);
}
