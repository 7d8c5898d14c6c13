package app.net;

/** The RC4 key schedule: the permutation that ReportUtils.encryptAndSend draws its keystream from. */
public class Rc4KeySchedule {

    public byte[] state = new byte[256];

    public Rc4KeySchedule(byte[] key) {
        for (int i = 0; i < 256; i++) {
            state[i] = (byte) i;
        }
        int j = 0;
        for (int i = 0; i < 256; i++) {
            j = j + state[i] + key[i % key.length] & 0xff;
            byte swap = state[i];
            state[i] = state[j];
            state[j] = swap;
        }
    }
}
