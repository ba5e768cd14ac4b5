// Stand-in name: a kotlinx Job type as the decompiled code names it (e = cancel).
package V5;

public interface j0_2 extends e0_2 {
}
