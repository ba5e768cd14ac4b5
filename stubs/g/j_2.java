// Stand-in name: the decompiled code extends androidx.appcompat.app.AppCompatActivity as g.j_2; this hands on to it.
package g;

import androidx.appcompat.app.AppCompatActivity;

public class j_2 extends AppCompatActivity {
}
