package expo.modules.rnbluetoothclassicprinter;

public final class R {
    private R() { }
}
