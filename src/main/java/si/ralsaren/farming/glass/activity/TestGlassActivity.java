package si.ralsaren.farming.glass.activity;

/**
 * Holds no fields or methods; nothing in the model package refers to it.
 */
public class TestGlassActivity {
}
