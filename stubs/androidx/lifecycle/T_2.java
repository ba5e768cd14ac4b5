// Stand-in name: androidx ViewModel as the decompiled code names it.
package androidx.lifecycle;

public abstract class T_2 extends ViewModel {
}
