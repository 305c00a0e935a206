/*
 * Turns a manifest's XML into Manifest.Tag trees and reads typed field and constraint definitions
 * out of them. Node.toTag and Node.toExtensionTag copy the DOM recursively; getTag then finds a
 * section by category with a depth-first search, and getManifestFields and getConstraints map each
 * child's category to a field or constraint class, throwing Cev.Exception with GENERIC_ERROR for
 * any category they don't know. Object fields take their layout from the custom types passed in.
 * The two cast helpers check untyped values before callers use them as field lists or recipient
 * maps.
 */
package fr.quanenix.franceidentite.libs.cev.implementation.manifest

import fr.quanenix.franceidentite.libs.cev.Cev
import fr.quanenix.franceidentite.libs.cev.implementation.manifest.constraints.*
import fr.quanenix.franceidentite.libs.cev.implementation.manifest.fields.*
import org.w3c.dom.Element
import org.w3c.dom.Node

/**
 * Looks in this tag and its descendants for the first section in category name and builds one
 * constraint per child, in document order, from the child's category and data; no such section
 * gives an empty list, while one unknown category fails the whole call.
 */
@Throws(Cev.Exception::class)
internal fun Manifest.Tag.getConstraints(name: String): ArrayList<Constraint> {
  val constraintTags = getTag(name)
  val constraints = ArrayList<Constraint>(constraintTags.size)
  for (constraintTag in constraintTags) {
    val category = constraintTag.category
    val args = constraintTag.data
    constraints.add(
      when (category) {
        "MaxSize" -> MaxSize(args)
        "MinSize" -> MinSize(args)
        "NotBefore" -> NotBefore(args)
        "Max" -> Max(args)
        "Min" -> Min(args)
        "From" -> From(args)
        "Nillable" -> Nillable()
        "Pattern" -> Pattern(args)
        "MaxLength" -> MaxLength(args)
        "NotAfter" -> NotAfter(args)
        "Encoding" -> Encoding(args)
        "MinLength" -> MinLength(args)
        else -> {
          throw Cev.Exception(
            Cev.Exception.SdkErrorCode.GENERIC_ERROR,
            "Unknown constraint category: $category for field ${constraintTag.name}",
            null,
          )
        }
      }
    )
  }
  return constraints
}

/**
 * The field's type attribute names the custom type; a name absent from types throws rather than
 * returning null.
 */
@Throws(Cev.Exception::class)
internal fun Manifest.Tag.getCustomType(types: Map<String, ManifestCustomField>): ManifestCustomField {
  val typeName = this.type
  return types[typeName] ?: throw Cev.Exception(
    Cev.Exception.SdkErrorCode.GENERIC_ERROR,
    "Unknown custom type: $typeName for field $name",
    null,
  )
}

/**
 * Reads the Fields section: each child's category picks the field class, and array categories take
 * two constraint sections, e.g. a StringArray field reads ArrayConstraints and StringConstraints
 * and gets ManifestStringField as its element class.
 */
@Throws(Cev.Exception::class)
internal fun Manifest.Tag.getManifestFields(
  customManifestTypes: Map<String, ManifestCustomField>,
): ArrayList<ManifestField> {
  val fieldTags = getTag("Fields")
  val fields = ArrayList<ManifestField>(fieldTags.size)
  for (fieldTag in fieldTags) {
    val category = fieldTag.category
    val name = fieldTag.name
    // Object and ObjectArray fields get clone() of the custom type rather than the map's entry
    // itself.
    fields.add(
      when (category) {
        "TimestampArray" -> ManifestTimestampArrayField(name, fieldTag.getConstraints("ArrayConstraints"), fieldTag.getConstraints("TimestampConstraints"), ManifestTimestampField::class)
        "Object" -> ManifestObjectField(name, fieldTag.getConstraints("ObjectConstraints"), fieldTag.getCustomType(customManifestTypes).clone())
        "String" -> ManifestStringField(name, fieldTag.getConstraints("StringConstraints"))
        "BooleanArray" -> ManifestBooleanArrayField(name, fieldTag.getConstraints("ArrayConstraints"), fieldTag.getConstraints("BooleanConstraints"), ManifestBooleanField::class)
        "IntegerArray" -> ManifestIntegerArrayField(name, fieldTag.getConstraints("ArrayConstraints"), fieldTag.getConstraints("IntegerConstraints"), ManifestIntegerField::class)
        "Integer" -> ManifestIntegerField(name, fieldTag.getConstraints("IntegerConstraints"))
        "Date" -> ManifestDateField(name, fieldTag.getConstraints("DateConstraints"))
        "Float" -> ManifestFloatField(name, fieldTag.getConstraints("FloatConstraints"))
        "BinaryArray" -> ManifestBinaryArrayField(name, fieldTag.getConstraints("ArrayConstraints"), fieldTag.getConstraints("BinaryConstraints"), ManifestBinaryField::class)
        "StringArray" -> ManifestStringArrayField(name, fieldTag.getConstraints("ArrayConstraints"), fieldTag.getConstraints("StringConstraints"), ManifestStringField::class)
        "ObjectArray" -> ManifestObjectArrayField(name, fieldTag.getConstraints("ArrayConstraints"), fieldTag.getConstraints("ObjectConstraints"), fieldTag.getCustomType(customManifestTypes).clone())
        "FloatArray" -> ManifestFloatArrayField(name, fieldTag.getConstraints("ArrayConstraints"), fieldTag.getConstraints("FloatConstraints"), ManifestFloatField::class)
        "DateArray" -> ManifestDateArrayField(name, fieldTag.getConstraints("ArrayConstraints"), fieldTag.getConstraints("DateConstraints"), ManifestDateField::class)
        "Boolean" -> ManifestBooleanField(name, fieldTag.getConstraints("BooleanConstraints"))
        "Binary" -> ManifestBinaryField(name, fieldTag.getConstraints("BinaryConstraints"))
        "Timestamp" -> ManifestTimestampField(name, fieldTag.getConstraints("TimestampConstraints"))
        else -> {
          throw Cev.Exception(
            Cev.Exception.SdkErrorCode.GENERIC_ERROR,
            "Unknown field category: $category for field $name",
            null,
          )
        }
      }
    )
  }
  return fields
}

// Returns the children of the first tag (this one or a descendant) whose category matches.
internal fun Manifest.Tag.getTag(category: String): List<Manifest.Tag> {
  // A matching child returns its children even when it has none, but a deeper search counts only
  // if it finds children, so an empty match below one child lets the search go on to the next
  // sibling.
  var matchesCategory: Boolean
  val children = this.children
  if (this.category == category) {
    return children
  } else {
    for (child in children) {
      matchesCategory = child.category == category
      val grandchildren = child.children
      if (matchesCategory) {
        return grandchildren
      } else {
        if (grandchildren.isNotEmpty()) {
          val matchingGrandchildren = child.getTag(category)
          if (matchingGrandchildren.isNotEmpty()) {
            return matchingGrandchildren
          }
        }
      }
    }
    return emptyList()
  }
}

// Children of the first tag in the "Extensions" category, searched depth first
internal fun Manifest.ExtensionTag.getTag(): List<Manifest.ExtensionTag> {
    // Same rule for empty matches as Tag.getTag, with the category fixed.
    val tag = this
    if (tag.category == "Extensions") {
        return tag.children
    }
    for (child in tag.children) {
        val grandChildren = child.children
        if (child.category == "Extensions") {
            return grandChildren
        }
        if (grandChildren.isNotEmpty()) {
            val found = child.getTag()
            if (found.isNotEmpty()) {
                return found
            }
        }
    }
    return emptyList()
}

@Throws(Cev.Exception::class)
internal fun <T> Any?.castManifestFieldList(): ArrayList<ManifestField>? {
    // Null passes through as null; a value that is not a List fails the cast with
    // ClassCastException, not Cev.Exception.
    val value = this
    if (value != null) {
        val list = value as List<*>
        val fields = ArrayList<ManifestField>()
        for (element in list) {
            if (element is ManifestField) {
                fields.add(element)
            }
        }
        // Any element that is not a ManifestField, null included, makes the counts differ and
        // fails the whole list; an empty list gives an empty one.
        if (fields.size != list.size) {
            throw Cev.Exception(
                Cev.Exception.SdkErrorCode.GENERIC_ERROR,
                "Value is not a list of ManifestField", null
            )
        }
        return fields
    }
    return null
}

@Throws(Cev.Exception::class)
internal fun castRecipientMap(value: Any?): ArrayList<MutableMap<Any?, Any?>> {
    // Unlike castManifestFieldList, null is an error here.
    if (value == null) {
        throw Cev.Exception(Cev.Exception.SdkErrorCode.GENERIC_ERROR, "CB2D recipient map is null", null)
    }
    val list = value as List<*>
    val maps = ArrayList<Map<*, *>>()
    for (element in list) {
        if (element is Map<*, *>) {
            maps.add(element)
        }
    }
    // Every element must be a Map; one other element fails the call.
    if (maps.size != list.size) {
        throw Cev.Exception(Cev.Exception.SdkErrorCode.GENERIC_ERROR, "Value is not a map of String", null)
    }
    val recipients = ArrayList<MutableMap<Any?, Any?>>(maps.size)
    for (map in maps) {
        // toMutableMap copies each map, so callers can edit the result without touching the value
        // passed in.
        recipients.add(map.toMutableMap())
    }
    return recipients
}

// An element of the manifest's XML as a tag: its element name is the category, the attributes
// "name" and "type", its element children, and its text when it has none.
internal fun Node.toTag(): Manifest.Tag {
    val children = elementChildren()
    // Built depth first over the whole subtree; a leaf's text is trimmed, so an element holding "
    // 5 " gives "5", and a tag with element children gets null text.
    return Manifest.Tag(attribute("name"), attribute("type"), nodeName, ArrayList(children.map { it.toTag() }),
        textContent.trim().takeIf { children.isEmpty() })
}

// An element of the manifest's Extensions as a tag: "xsi:type", "xml:lang" and "key" besides.
internal fun Node.toExtensionTag(): Manifest.ExtensionTag {
    val children = elementChildren()
    return Manifest.ExtensionTag(attribute("name"), attribute("xsi:type"), attribute("xml:lang"), attribute("key"), nodeName,
        ArrayList(children.map { it.toExtensionTag() }), textContent.trim().takeIf { children.isEmpty() })
}

/**
 * Missing attributes and non-element nodes both read as the empty string, as DOM getAttribute
 * returns "" for an absent attribute.
 */
private fun Node.attribute(name: String): String = (this as? Element)?.getAttribute(name) ?: ""

/**
 * childNodes also lists text and comment nodes; only elements are kept, in document order, so
 * indentation between tags never becomes a child.
 */
private fun Node.elementChildren(): List<Node> =
    (0 until childNodes.length).map { childNodes.item(it) }.filter { it.nodeType == Node.ELEMENT_NODE }
