/*
 * An activity with no overrides; it inherits everything from AppCompatActivity.
 */
package rsg.rgdegh.ger.musskjlfd;

import android.support.v7.app.AppCompatActivity;

public class Ekran2 extends AppCompatActivity {
}
