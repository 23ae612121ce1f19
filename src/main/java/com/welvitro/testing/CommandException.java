package com.welvitro.testing;

public class CommandException extends Exception {
}
