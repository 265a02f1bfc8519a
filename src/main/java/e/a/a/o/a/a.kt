/*
 * Generic interface with type parameters IT and SL and one no-argument method.
 */
package e.a.a.o.a

interface a<IT, SL> {
    fun a()
}
