package app.ids;

import it.maserati.customerapp.R;

/** Sounds by the names the code reads. */
public final class SoundEffects {
    public static int ambientSound = R.raw.ambient_sound;
    public static int revealSound = R.raw.reveal_sound;
    public static int scratchSound = R.raw.scratch_sound;
    public static int signature_sound = R.raw.signature_sound;
}
