/*
 * Holds five double values: nVrniCena, nVrniCenaMP, nVrniRabat, nVrniRabat2 and nVrniRabat3. Each
 * is 0.0 until its setter is called, and setters store any value, negative included, without
 * checks. Accessor names keep the lowercase n after get and set.
 */
package si.ralsaren.farming.goods.model;

public class ContractPrice {
    private double nVrniCena;
    private double nVrniCenaMP;
    private double nVrniRabat;
    private double nVrniRabat2;
    private double nVrniRabat3;

    public ContractPrice() {
    }

    public double getnVrniCena() {
        return nVrniCena;
    }

    public double getnVrniCenaMP() {
        return nVrniCenaMP;
    }

    public double getnVrniRabat() {
        return nVrniRabat;
    }

    public double getnVrniRabat2() {
        return nVrniRabat2;
    }

    public double getnVrniRabat3() {
        return nVrniRabat3;
    }

    public void setnVrniCena(double nVrniCena) {
        this.nVrniCena = nVrniCena;
    }

    public void setnVrniCenaMP(double nVrniCenaMP) {
        this.nVrniCenaMP = nVrniCenaMP;
    }

    public void setnVrniRabat(double nVrniRabat) {
        this.nVrniRabat = nVrniRabat;
    }

    public void setnVrniRabat2(double nVrniRabat2) {
        this.nVrniRabat2 = nVrniRabat2;
    }

    public void setnVrniRabat3(double nVrniRabat3) {
        this.nVrniRabat3 = nVrniRabat3;
    }
}
