/*
 * Declares a class with no fields, constructors or methods.
 */
package eu.ralsaren.posprinting.drivers.asseco;

public class AssecoICT220Driver {

}
