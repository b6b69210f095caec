package d;

/** Stand-in for androidx.activity's ComponentActivity under its shrunk name: what back goes to. */
public interface h_2 {
    void onBackPressed();
}
