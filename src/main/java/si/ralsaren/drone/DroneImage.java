package si.ralsaren.drone;

/**
 * One drone image record of the getDroneImages answer (Gson model; nothing reads its fields yet).
 */
public class DroneImage {
}
