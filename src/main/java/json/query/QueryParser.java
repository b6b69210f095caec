/*
 * Builds a character-level query grammar from parser combinators once, in the static initializer,
 * and publishes four final entry parsers. Small parsers for keys, indexes, function symbols and
 * operators are composed with or, zip, keepLeft, keepRight and separatedBy, then mapped into
 * JsonQuery nodes by the factory singletons and ConstantMapper. The value and operand parsers come
 * through Combinators.lazy from ServiceFactory and DescriptorFactory instead of being built
 * inline.
 */
package json.query;

import app.closures.DescriptorFactory;
import app.closures.ServiceFactory;

import gd.l_2;

import mappers.IndexMapper;

import parsing.CharParsers;
import parsing.Combinators;
import parsing.ConcatStrings;
import parsing.ConditionBuilder;
import parsing.ConstantMapper;
import parsing.EitherPredicate;
import parsing.JoinChars;
import parsing.JsonParsers;

public final class QueryParser {
    public static final ConditionBuilder<Character, JsonQuery> valueParser;
    public static final ConditionBuilder<Character, JsonQuery> pathParser;
    public static final ConditionBuilder<Character, JsonQuery> negationParser;
    public static final ConditionBuilder<Character, JsonQuery> conditionParser;

    // Query grammar, built once when the class loads.
    static {
        ConditionBuilder lettersLeadingParser = CharParsers.oneOrMore(CharParsers.satisfy(IsKeyAlphaFunction.INSTANCE));
        IsNumericPredicate isNumericPredicate = IsNumericPredicate.INSTANCE;
        IsKeyAlphaPredicate isKeyAlphaPredicate = IsKeyAlphaPredicate.INSTANCE;
        // After the leading run come zero or more numeric or key-letter characters, joined into
        // one String by JoinChars.
        ConditionBuilder lettersTrailingParser = Combinators.many(CharParsers.satisfy(new EitherPredicate((l_2) isNumericPredicate, (l_2) isKeyAlphaPredicate))).map(JoinChars.INSTANCE);
        ConcatStrings concat = ConcatStrings.INSTANCE;
        // zip with ConcatStrings glues the two runs together, so the key keeps its full text.
        ConditionBuilder lettersParser = Combinators.zip(lettersLeadingParser, lettersTrailingParser, concat);
        // Keys come either from JsonParsers.stringLiteral or from the bare-letter parser; both
        // yield a String that StringQueryFactory turns into a StringQuery.
        ConditionBuilder nameKeyParser = Combinators.or(JsonParsers.stringLiteral, lettersParser).map(StringQueryFactory.INSTANCE);
        // An index is an optional '-' followed by numeric characters, concatenated into text such
        // as "-2" before IndexMapper(1) maps it.
        ConditionBuilder indexParser = Combinators.zip(CharParsers.optional(CharParsers.character('-')), CharParsers.oneOrMore(CharParsers.satisfy(IsNumericFunction.INSTANCE)), concat).map(new IndexMapper(1));
        ConditionBuilder hashParser = CharParsers.character('#');
        JsonQuery.Hash hash = JsonQuery.Hash.INSTANCE;
        ConditionBuilder hashParser2 = hashParser.map(new ConstantMapper(hash, 0));
        ConditionBuilder caretParser = CharParsers.character('^');
        JsonQuery.Caret caret = JsonQuery.Caret.INSTANCE;
        ConditionBuilder caretParser2 = caretParser.map(new ConstantMapper(caret, 0));
        ConditionBuilder tildeParser = CharParsers.character('~');
        JsonQuery.Tilde tilde = JsonQuery.Tilde.INSTANCE;
        ConditionBuilder tildeParser2 = tildeParser.map(new ConstantMapper(tilde, 0));
        ConditionBuilder dollarParser = CharParsers.character('$');
        JsonQuery.Dollar dollar = JsonQuery.Dollar.INSTANCE;
        // The symbols '#', '^', '~' and '$' each map to their JsonQuery singleton through
        // ConstantMapper.
        ConditionBuilder functionParser = Combinators.or(Combinators.or(Combinators.or(hashParser2, caretParser2), tildeParser2), dollarParser.map(new ConstantMapper(dollar, 0)));
        JsonQuery.Operator.NotTypeEquals notTypeEquals = JsonQuery.Operator.NOTYPEQ;
        // The chain lists "!=@" ahead of "!=", ">=" ahead of ">" and "<=" ahead of "<"; if or
        // takes the first alternative that succeeds, the longer token is matched before its prefix
        // can claim the input.
        ConditionBuilder notTypeParser = CharParsers.text("!=@").map(new ConstantMapper(notTypeEquals, 0));
        JsonQuery.Operator.TypeEquals typeEquals = JsonQuery.Operator.TYPEQ;
        ConditionBuilder typeParser = Combinators.or(notTypeParser, CharParsers.text("=@").map(new ConstantMapper(typeEquals, 0)));
        JsonQuery.Operator.Equals equals = JsonQuery.Operator.EQ;
        ConditionBuilder equalsParser = Combinators.or(typeParser, CharParsers.text("==").map(new ConstantMapper(equals, 0)));
        JsonQuery.Operator.NotEquals notEquals = JsonQuery.Operator.NE;
        ConditionBuilder notEqualsParser = Combinators.or(equalsParser, CharParsers.text("!=").map(new ConstantMapper(notEquals, 0)));
        JsonQuery.Operator.GreaterOrEquals greaterOrEquals = JsonQuery.Operator.GTE;
        ConditionBuilder greaterOrEqualParser = Combinators.or(notEqualsParser, CharParsers.text(">=").map(new ConstantMapper(greaterOrEquals, 0)));
        JsonQuery.Operator.LessOrEquals lessOrEquals = JsonQuery.Operator.LTE;
        ConditionBuilder lessOrEqualParser = Combinators.or(greaterOrEqualParser, CharParsers.text("<=").map(new ConstantMapper(lessOrEquals, 0)));
        JsonQuery.Operator.Greater greater = JsonQuery.Operator.GT;
        ConditionBuilder greaterParser = Combinators.or(lessOrEqualParser, CharParsers.text(">").map(new ConstantMapper(greater, 0)));
        JsonQuery.Operator.Less less = JsonQuery.Operator.LT;
        ConditionBuilder lessParser = Combinators.or(greaterParser, CharParsers.text("<").map(new ConstantMapper(less, 0)));
        JsonQuery.Operator.Map map = JsonQuery.Operator.MAP;
        ConditionBuilder mapParser = Combinators.or(lessParser, CharParsers.text("@").map(new ConstantMapper(map, 0)));
        JsonQuery.Operator.And and = JsonQuery.Operator.AND;
        ConditionBuilder andParser = Combinators.or(mapParser, CharParsers.text("&&").map(new ConstantMapper(and, 0)));
        JsonQuery.Operator.Or or = JsonQuery.Operator.OR;
        // comparisonParser holds all eleven operator tokens; only conditionParser uses it.
        ConditionBuilder comparisonParser = Combinators.or(andParser, CharParsers.text("||").map(new ConstantMapper(or, 0)));
        // The element parser is obtained through Combinators.lazy from ServiceFactory(8) rather
        // than built here, and its result is wrapped by ListQueryFactory.
        valueParser = Combinators.lazy(new ServiceFactory(8)).map(ListQueryFactory.INSTANCE);
        ConditionBuilder literalParser = CharParsers.separator;
        ConditionBuilder literalListParser = Combinators.separatedBy(valueParser, literalParser);
        ConditionBuilder openParen = CharParsers.character('(');
        ConditionBuilder closeParen = CharParsers.character(')');
        // keepRight drops '(' and keepLeft drops ')', leaving the separator-delimited value list
        // as the group's result.
        ConditionBuilder groupParser = Combinators.keepLeft(Combinators.keepRight(openParen, literalListParser), closeParen);
        ConditionBuilder scopeParser = CharParsers.character('.').map(new ConstantMapper(JsonQuery.Dot.INSTANCE, 0));
        ConditionBuilder selectorParser = Combinators.transform(JsonParsers.jsonValue, JsonElementQueryFactory.INSTANCE);
        ConditionBuilder argsListParser = Combinators.separatedBy(valueParser, literalParser);
        ConditionBuilder argsListParen = CharParsers.character('[');
        ConditionBuilder argsCloseParen = CharParsers.character(']');
        ConditionBuilder argsGroup = Combinators.keepLeft(Combinators.keepRight(argsListParen, argsListParser), argsCloseParen);
        // Square brackets mirror the parenthesised group, but the list goes to ArrayQueryFactory.
        ConditionBuilder argsParser = argsGroup.map(ArrayQueryFactory.INSTANCE);
        // The index parser is listed before the name parser, so numeric text such as "3" is
        // offered to IndexMapper first.
        ConditionBuilder keyParser = Combinators.or(indexParser, nameKeyParser);
        ConditionBuilder queryParser = Combinators.or(Combinators.or(functionParser, groupParser), scopeParser);
        // A path may begin with a JSON literal or with a function symbol, group or '.', but not
        // with a key or bracket list; those appear only as later steps.
        ConditionBuilder selectParser = Combinators.or(selectorParser, queryParser);
        ConditionBuilder argsParser2 = Combinators.or(Combinators.or(keyParser, argsParser), queryParser);
        // The first element must be followed by a separator, which keepLeft discards, and prepend
        // puts it ahead of the remaining separator-delimited steps in one list.
        ConditionBuilder pathStartParser = Combinators.prepend(Combinators.keepLeft(selectParser, literalParser), Combinators.manySeparatedBy(argsParser2, literalParser));
        ConditionBuilder descriptorParser = Combinators.lazy(new DescriptorFactory(4));
        pathParser = pathStartParser.map(ListFilterFactory.INSTANCE);
        // The '!' is consumed and only the operand is wrapped in a NotQuery.
        negationParser = Combinators.keepRight(CharParsers.character('!'), descriptorParser).map(QueryOperatorFactory.INSTANCE);
        // Each operand is paired with an operator: the first with the constant AND, each later one
        // with the token read before it, so "a < b || c" gives (AND,a), (LT,b), (OR,c) before
        // ConditionCombiner(0) receives the list.
        conditionParser = Combinators.prepend(Combinators.pair(new ConditionBuilder<>(and), descriptorParser), Combinators.many(Combinators.pair(CharParsers.token(comparisonParser), descriptorParser))).map(new ConditionCombiner(0));
    }
}
