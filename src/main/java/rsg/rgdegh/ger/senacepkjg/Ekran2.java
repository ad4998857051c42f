/*
 * An activity with no overrides; all its behaviour comes from AppCompatActivity.
 */
package rsg.rgdegh.ger.senacepkjg;

import android.support.v7.app.AppCompatActivity;

public class Ekran2 extends AppCompatActivity {
}
