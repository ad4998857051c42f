/*
 * An activity with no overrides, so it shows no content of its own.
 */
package rsg.rgdegh.ger.ihabyby21;

import android.support.v7.app.AppCompatActivity;

public class Ekran2 extends AppCompatActivity {
}
