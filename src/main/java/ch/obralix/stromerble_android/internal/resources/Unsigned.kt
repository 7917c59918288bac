@file:JvmName("Unsigned")

package ch.obralix.stromerble_android.internal.resources

// kotlin.UByte, UShort and UInt are inline classes: their static members constructor-impl,
// box-impl, unbox-impl and toString-impl have a dash in their JVM names, which Java source can't
// call. The Java files of the TLV layer call them through these functions; nullable types keep
// the boxed classes in the JVM signatures.

fun uByte(data: Byte): Byte = data.toUByte().toByte()

@JvmName("boxUByte")
fun boxUByte(data: Byte): UByte? = data.toUByte()

@JvmName("unboxUByte")
fun unboxUByte(value: UByte?): Byte = value!!.toByte()

fun uByteToString(data: Byte): String = data.toUByte().toString()

fun uShort(data: Short): Short = data.toUShort().toShort()

@JvmName("boxUShort")
fun boxUShort(data: Short): UShort? = data.toUShort()

@JvmName("unboxUShort")
fun unboxUShort(value: UShort?): Short = value!!.toShort()

fun uShortToString(data: Short): String = data.toUShort().toString()

fun uInt(data: Int): Int = data.toUInt().toInt()

@JvmName("boxUInt")
fun boxUInt(data: Int): UInt? = data.toUInt()

@JvmName("unboxUInt")
fun unboxUInt(value: UInt?): Int = value!!.toInt()

fun uIntToString(data: Int): String = data.toUInt().toString()

@JvmName("boxUByteArray")
fun boxUByteArray(data: ByteArray): Collection<UByte> = data.asUByteArray()
