package common;

/** A part of a multipart body. */
public interface BodyPart extends mail.Part {
}
